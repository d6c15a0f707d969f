package com.valnovel.worldtaboo;

import android.view.View;

/**
 * RateLaterListener class. Click listener that stores "Rate" as false and closes the main screen.
 */

class RateLaterListener implements View.OnClickListener {

    final anaekran mainActivity;

    RateLaterListener(anaekran mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.prefsEditor = mainActivity.prefs.edit();
        mainActivity.prefsEditor.putBoolean("Rate", false);
        // commit is synchronous, so the value is written before the activity finishes.
        mainActivity.prefsEditor.commit();
        mainActivity.finish();
    }
}
