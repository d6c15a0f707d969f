/*
 * Opens the oyunayarlari settings screen from anaekran after a click sound and an ad, with no
 * transition animation and the "cizerek" extra set to false.
 */
package com.valnovel.worldtaboo;

import android.content.Intent;
import android.view.View;

/**
 * SettingsOpenListener class. Click listener that starts the settings activity.
 */

class SettingsOpenListener implements View.OnClickListener {

    final anaekran mainActivity;

    SettingsOpenListener(anaekran mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.playSound(R.raw.tikla);
        mainActivity.showAd();
        Intent intent = new Intent(mainActivity, oyunayarlari.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("cizerek", false);
        // anaekran is not finished here, so it stays on the back stack beneath the settings
        // screen.
        mainActivity.startActivity(intent);
    }
}
