/*
 * Handler for the end dialog's reset button. It clears the shown marks for the current language's
 * words, then finishes oyuntasarim and relaunches it with its own intent, so the same extras are
 * used again.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class ResetMatchListener implements DialogButtonListener {
    final oyuntasarim game;

    ResetMatchListener(oyuntasarim game) {
        this.game = game;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        game.database.resetShownWords(Integer.toString(game.countryNo), false);
        game.finish();
        game.startActivity(game.getIntent());
    }
}
