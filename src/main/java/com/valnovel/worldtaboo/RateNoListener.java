package com.valnovel.worldtaboo;

import android.view.View;

/**
 * RateNoListener class. Click listener that stores "Rate" as true and closes the main screen.
 */

class RateNoListener implements View.OnClickListener {

    final anaekran mainActivity;

    RateNoListener(anaekran mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.prefsEditor = mainActivity.prefs.edit();
        mainActivity.prefsEditor.putBoolean("Rate", true);
        // commit is synchronous, so the value is written before the activity finishes.
        mainActivity.prefsEditor.commit();
        mainActivity.finish();
    }
}
