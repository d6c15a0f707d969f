/*
 * Dialog button handler that marks the current card of oyuntasarim as shown in the database before
 * finishing the activity and leaving the match.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class ExitDialogListener implements DialogButtonListener {
    final oyuntasarim game;

    ExitDialogListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        game.database.markWordShown(Integer.toString(game.currentCardId), false);
        game.finish();
    }
}
