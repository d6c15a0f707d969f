/*
 * Pauses the timer of oyuntasarim, plays a sound and shows the pause dialog, whose buttons either
 * resume the timer or exit the match.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final oyuntasarim game;

    PauseClickListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.timer.pause();
        game.playSound(R.raw.durdur);
        game.showPauseDialog();
    }
}
