package com.valnovel.worldtaboo;

/**
 * ContinueDialogListener class. Dialog button listener that continues the game.
 */

class ContinueDialogListener implements b.b.a.g {

    final oyuntasarim gameActivity;

    ContinueDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void a(b.b.a.e dialog) {
        dialog.a();
        gameActivity.startTimer();
        gameActivity.showNextCard();
    }
}
