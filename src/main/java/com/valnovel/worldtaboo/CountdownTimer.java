/*
 * Turn timer that shows the remaining seconds on each tick and, on expiry, flips the turn and
 * shows the time-up dialog.
 */
package com.valnovel.worldtaboo;

import com.valnovel.worldtaboo.Component.Countdown;

class CountdownTimer extends Countdown {

    final cizerekanlat activity;

    CountdownTimer(cizerekanlat activity, long millisFuture, long countDownInterval) {

        super(millisFuture, countDownInterval);

        this.activity = activity;

    }

    @Override
    public void onTick(long millisUntilFinished) {

        // The cast runs before the division, giving whole seconds: 4999 ms shows as 4.
        int seconds = (int) millisUntilFinished / 1000;

        activity.showTime(seconds);

    }

    @Override
    public void onFinish() {

        activity.showTimeText("0:00");

        // Team 1's turn always passes over; checkRoundEnd is only evaluated for team 2.
        if (activity.isTeam1Turn || !activity.checkRoundEnd()) {

            activity.cancelTimer();

            activity.isTeam1Turn = !activity.isTeam1Turn;

            activity.showTimeUpDialog();

        }
    }
}
