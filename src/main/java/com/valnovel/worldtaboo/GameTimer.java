/*
 * Counts down one turn for oyuntasarim, passing the remaining whole seconds to its display on each
 * tick, then writing 0:00 and deciding at the end whether play passes to the other team.
 */
package com.valnovel.worldtaboo;

import com.valnovel.worldtaboo.Component.Countdown;

/**
 * GameTimer class. Countdown of a turn in oyuntasarim.
 */

class GameTimer extends Countdown {

    final oyuntasarim gameActivity;

    GameTimer(oyuntasarim gameActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.gameActivity = gameActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The cast applies before the division, so the long is truncated to int and then divided;
        // 59999 ms gives 59.
        int seconds = (int) millisUntilFinished / 1000;
        gameActivity.showTime(seconds);
    }

    @Override
    public void onFinish() {
        gameActivity.setTimerText("0:00");

        // The turn passes whenever team 1 just played; after team 2's turn it passes only if
        // checkWinner returns false, otherwise the ad, flip and dialog are all skipped.
        if (gameActivity.team1Turn || !gameActivity.checkWinner()) {
            gameActivity.showAd();
            gameActivity.team1Turn = !gameActivity.team1Turn;
            gameActivity.showTimeUpDialog();
        }
    }
}
