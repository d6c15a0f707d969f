/*
 * Dialog button that closes the dialog, resets the shown drawing words for the current language
 * and starts a new game.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class ReloadDrawingWordsListener implements DialogButtonListener {

    final cizerekanlat activity;

    ReloadDrawingWordsListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        dialog.dismiss();

        activity.database.resetShownWords(
                Integer.toString(activity.countryNo), true);

        activity.startGame();

    }
}
