/*
 * Pauses the drawing game's timer, plays a sound and then opens its pause dialog when the bound
 * view is clicked.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class DrawingPauseClickListener implements View.OnClickListener {

    final cizerekanlat game;

    DrawingPauseClickListener(cizerekanlat game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.gameTimer.pause();
        game.playSound(R.raw.durdur);
        game.showPauseDialog();
    }
}
