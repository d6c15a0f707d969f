/*
 * Dialog button handler that has cizerekanlat mark its current word first and only then finishes
 * that activity.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class FinishAfterDialogListener implements DialogButtonListener {
    final cizerekanlat game;

    FinishAfterDialogListener(cizerekanlat game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        game.markCurrentWord();
        game.finish();
    }
}
