/*
 * Restarts the drawing game from scratch: it resets the language's shown drawing words, finishes
 * the activity and relaunches it with the same intent.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class RestartActivityListener implements DialogButtonListener {

    final cizerekanlat activity;

    RestartActivityListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        activity.database.resetShownWords(
                Integer.toString(activity.countryNo), true);

        activity.finish();

        activity.startActivity(activity.getIntent());

    }
}
