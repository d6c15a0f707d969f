package com.valnovel.worldtaboo;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {

    final cizerekanlat game;

    ResumeClickListener(cizerekanlat game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // Despite the class name, this pauses the drawing game and opens its pause dialog.
        game.gameTimer.pause();
        game.playSound(R.raw.durdur);
        game.showPauseDialog();
    }
}
