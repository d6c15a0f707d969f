/*
 * Dialog button handler that finishes the whole drawing game activity, not just the dialog.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

class FinishListener implements DialogButtonListener {

    final cizerekanlat activity;

    FinishListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        activity.finish();

    }
}
