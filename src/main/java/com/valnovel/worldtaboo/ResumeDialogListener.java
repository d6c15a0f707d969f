package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * Pause dialog's continue button in the drawing round: the same clock goes on.
 */
class ResumeDialogListener implements DialogButtonListener {

    final cizerekanlat game;

    ResumeDialogListener(cizerekanlat game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        // Continues from the time pause() saved; a cancelled or finished countdown stays stopped.
        game.gameTimer.resume();
    }
}
