/*
 * Restarts the current team's turn from a dialog: it drops the top card, highlights the timer for
 * whichever team team1Turn names, clears both counts, resets the turn, then starts the countdown
 * and shows the next card.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * RestartDialogListener class. Dialog button listener that restarts the round at the oyuntasarim class.
 */

class RestartDialogListener implements DialogButtonListener {

    final oyuntasarim gameActivity;

    RestartDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        gameActivity.removeTopCard();
        gameActivity.highlightTimer(gameActivity.team1Turn);
        // Zeroing these discards the answers already given in this turn.
        gameActivity.correctCount = 0;
        gameActivity.wrongCount = 0;
        gameActivity.resetTurn();
        gameActivity.startTimer();
        gameActivity.showNextCard();
    }
}
