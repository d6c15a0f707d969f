/*
 * Forwards clicks on the taboo button to oyuntasarim.onWrong, which costs the playing team a
 * point.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class WrongClickListener implements View.OnClickListener {

    final oyuntasarim game;

    WrongClickListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.onWrong();
    }
}
