/*
 * Dialog button that reopens play: it enables the correct button, enables pass only while passes
 * remain, closes the dialog and resumes the timer.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class EnableButtonsListener implements DialogButtonListener {

    final cizerekanlat activity;

    EnableButtonsListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        activity.correctButton.setEnabled(true);

        activity.passButton.setEnabled(activity.remainingPasses > 0);

        dialog.dismiss();

        activity.gameTimer.resume();

    }
}
