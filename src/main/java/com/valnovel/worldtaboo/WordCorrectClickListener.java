/*
 * Forwards clicks on the correct-answer button to oyuntasarim.onCorrect, which scores the card and
 * advances.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class WordCorrectClickListener implements View.OnClickListener {
    final oyuntasarim game;

    WordCorrectClickListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        game.onCorrect();
    }
}
