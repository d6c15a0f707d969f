package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * RoundEndDialogListener class. Dialog button listener that resets the shown words and sets up the game again.
 */

class RoundEndDialogListener implements DialogButtonListener {

    final oyuntasarim gameActivity;

    RoundEndDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        // Words have to be marked unshown before setupGame runs, so the rebuilt game has cards to
        // draw from.
        gameActivity.database.resetShownWords(Integer.toString(gameActivity.countryNo), false);
        gameActivity.setupGame();
    }
}
