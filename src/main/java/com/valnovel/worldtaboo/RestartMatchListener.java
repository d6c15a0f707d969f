/*
 * Starts the next team's turn from the switch-turn dialog. It re-enables the correct button, shows
 * the new team's timer and zeroes the per-turn counts. It then refills passes, starts a fresh
 * timer and shows the next card.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class RestartMatchListener implements DialogButtonListener {
    final oyuntasarim game;

    RestartMatchListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        game.correctButton.setEnabled(true);
        game.highlightTimer(game.team1Turn);
        game.correctCount = 0;
        game.wrongCount = 0;
        game.resetTurn();
        game.startTimer();
        game.showNextCard();
    }
}
