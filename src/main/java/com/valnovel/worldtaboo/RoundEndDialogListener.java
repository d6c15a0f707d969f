package com.valnovel.worldtaboo;

/**
 * RoundEndDialogListener class. Dialog button listener that resets the shown words and sets up the game again.
 */

class RoundEndDialogListener implements b.b.a.g {

    final oyuntasarim gameActivity;

    RoundEndDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void a(b.b.a.e dialog) {
        dialog.a();
        // Words have to be marked unshown before setupGame runs, so the rebuilt game has cards to
        // draw from.
        gameActivity.database.resetShownWords(Integer.toString(gameActivity.teamNo), false);
        gameActivity.setupGame();
    }
}
