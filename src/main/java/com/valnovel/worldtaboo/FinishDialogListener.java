/*
 * Dialog button handler that only finishes oyuntasarim; it does not use the dialog it is passed.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class FinishDialogListener implements DialogButtonListener {
    final oyuntasarim game;

    FinishDialogListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        game.finish();
    }
}
