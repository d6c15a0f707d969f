/*
 * Handles a correctly guessed word: it plays a sound, adds a point to the turn and to the active
 * team, then shows the next word, or ends that team's play once its score exactly reaches the
 * target.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class CorrectClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    CorrectClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // Disabled before scoring so a second tap cannot count the same word twice.
        activity.correctButton.setEnabled(false);

        activity.markCurrentWord();

        activity.playSound(R.raw.correct);

        activity.turnPoints++;

        if (activity.isTeam1Turn) {

            activity.team1Score++;

            if (activity.team1Score == activity.targetScore) {

                activity.correctButton.setEnabled(false);

                activity.team1Done = true;

                activity.switchTurn();

                return;
            }

        } else {

            activity.team2Score++;

            // With targetScore 10, team 2's tenth point marks it done and hands over to
            // checkRoundEnd instead of fetching a word.
            if (activity.team2Score == activity.targetScore) {

                activity.correctButton.setEnabled(false);

                activity.team2Done = true;

                activity.updateScores();

                activity.checkRoundEnd();

                return;

            }

        }

        activity.updateScores();

        activity.nextWord();

    }
}
