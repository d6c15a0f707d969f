/*
 * Handler for the pause dialog's continue button: it dismisses the dialog and then resumes the
 * timer of oyuntasarim.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class ResumeTimerListener implements DialogButtonListener {
    final oyuntasarim game;

    ResumeTimerListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        game.timer.resume();
    }
}
