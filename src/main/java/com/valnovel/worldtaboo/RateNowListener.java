package com.valnovel.worldtaboo;

import android.view.View;

/**
 * RateNowListener class. Click listener that stores "Rate" as true, opens the rating and closes the rating dialog.
 */

class RateNowListener implements View.OnClickListener {

    final anaekran mainActivity;

    RateNowListener(anaekran mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // commit writes synchronously, so "Rate" is stored before the store opens. After that,
        // back no longer asks for a rating.
        mainActivity.prefsEditor = mainActivity.prefs.edit();
        mainActivity.prefsEditor.putBoolean("Rate", true);
        mainActivity.prefsEditor.commit();
        mainActivity.rateApp();
        mainActivity.ratingDialog.dismiss();
        // The field is cleared after dismissing so the old dialog is not reused.
        mainActivity.ratingDialog = null;
    }
}
