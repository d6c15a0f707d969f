/*
 * Resumes play when the dialog button is pressed: the dialog is dismissed first, then oyuntasarim
 * starts its turn countdown and shows the next card, in that order.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * ContinueDialogListener class. Dialog button listener that continues the game.
 */

class ContinueDialogListener implements DialogButtonListener {

    final oyuntasarim gameActivity;

    ContinueDialogListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        dialog.dismiss();
        gameActivity.startTimer();
        gameActivity.showNextCard();
    }
}
