/*
 * Dialog button handler that only closes the dialog it is attached to and changes no game or word
 * data.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class CancelDialogListener implements DialogButtonListener {

    final ReloadWordsClickListener reloadWordsListener;

    CancelDialogListener(ReloadWordsClickListener reloadWordsListener) {
        this.reloadWordsListener = reloadWordsListener;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
    }
}
