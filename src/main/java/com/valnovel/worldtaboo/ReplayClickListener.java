package com.valnovel.worldtaboo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Result dialog's replay button: dismisses the dialog and plays a new match with the same intent,
 * so the team names and the language carry over.
 */
class ReplayClickListener implements View.OnClickListener {

    final Activity activity;
    final Dialog dialog;

    ReplayClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before its activity finishes.
        dialog.dismiss();
        activity.finish();
        // Relaunches with the same intent and extras; calling startActivity after finish() is
        // still valid.
        activity.startActivity(activity.getIntent());
    }
}
