package com.valnovel.worldtaboo;

/**
 * RestartDialogListener class. Dialog button listener that restarts the round at the oyuntasarim class.
 */

class RestartDialogListener implements b.b.a.g {

    final oyuntasarim gameActivity;

    RestartDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void a(b.b.a.e dialog) {
        dialog.a();
        gameActivity.removeTopCard();
        gameActivity.highlightTimer(gameActivity.team1Turn);
        // The counts are cleared before resetTurn and startTimer so the new turn starts from zero.
        gameActivity.correctCount = 0;
        gameActivity.wrongCount = 0;
        gameActivity.resetTurn();
        gameActivity.startTimer();
        gameActivity.showNextCard();
    }
}
