package com.valnovel.worldtaboo;

import android.view.View;

class CorrectClickListener2 implements View.OnClickListener {
    final oyuntasarim game;

    CorrectClickListener2(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // All scoring and turn logic lives in onCorrect; this listener only forwards the click.
        game.onCorrect();
    }
}
