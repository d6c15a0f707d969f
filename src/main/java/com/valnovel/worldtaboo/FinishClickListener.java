package com.valnovel.worldtaboo;

import android.app.Activity;
import android.view.View;

/**
 * Result dialog's finish button: closes the game screen.
 */
class FinishClickListener implements View.OnClickListener {

    final Activity activity;

    FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Leaves the game screen; the back stack shows whatever is beneath it.
        activity.finish();
    }
}
