package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.view.View;

/**
 * GermanDialogListener class. Click listener that closes the dialog and switches the language to German.
 */

class GermanDialogListener implements View.OnClickListener {

    final anaekran mainActivity;
    final Dialog dialog;

    GermanDialogListener(anaekran mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        mainActivity.changeLanguage("de");
    }
}
