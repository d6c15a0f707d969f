package com.valnovel.worldtaboo;

import android.view.View;

class PassClickListener2 implements View.OnClickListener {
    final oyuntasarim game;

    PassClickListener2(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // Forwards to onPass, which only consumes a pass while any remain.
        game.onPass();
    }
}
