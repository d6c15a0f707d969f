/*
 * Forwards clicks on the pass button to oyuntasarim.onPass, which uses a pass while any remain.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class WordPassClickListener implements View.OnClickListener {
    final oyuntasarim game;

    WordPassClickListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.onPass();
    }
}
