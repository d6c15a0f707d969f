package com.valnovel.worldtaboo;

import android.view.View;

/**
 * SettingsButtonListener class. Click listener that plays the click sound and starts the game.
 */

class SettingsButtonListener implements View.OnClickListener {

    final oyunayarlari settingsActivity;

    SettingsButtonListener(oyunayarlari settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        settingsActivity.playSound(R.raw.tikla);
        settingsActivity.startGame();
    }
}
