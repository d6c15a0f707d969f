/*
 * Dialog button that continues play: it closes the dialog, restarts the turn timer and shows a
 * fresh word.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class RestartListener implements DialogButtonListener {

    final cizerekanlat activity;

    RestartListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        dialog.dismiss();

        activity.startTimer();

        activity.nextWord();

    }
}
