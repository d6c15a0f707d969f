package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.view.View;

/**
 * ItalianDialogListener class. Click listener that closes the dialog and switches the language to Italian.
 */

class ItalianDialogListener implements View.OnClickListener {

    final anaekran mainActivity;
    final Dialog dialog;

    ItalianDialogListener(anaekran mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        mainActivity.changeLanguage("it");
    }
}
