package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.view.View;

/**
 * FrenchDialogListener class. Click listener that closes the dialog and switches the language to French.
 */

class FrenchDialogListener implements View.OnClickListener {

    final anaekran mainActivity;
    final Dialog dialog;

    FrenchDialogListener(anaekran mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        mainActivity.changeLanguage("fr");
    }
}
