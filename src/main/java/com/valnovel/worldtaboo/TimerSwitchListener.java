/*
 * Listens to the settings screen's turn-time buttons. Each switch plays the click sound and
 * commits both values together.
 */
package com.valnovel.worldtaboo;

import lib.kingja.switchbutton.SwitchMultiButton;

/**
 * TimerSwitchListener class. Stores the chosen turn time and its position in the preferences.
 */
class TimerSwitchListener implements SwitchMultiButton.OnSwitchListener {

    final oyunayarlari settingsActivity;

    TimerSwitchListener(oyunayarlari settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSwitch(int tabNumber, String tabText) {
        settingsActivity.playSound(R.raw.tikla);
        settingsActivity.prefsEditor = settingsActivity.prefs.edit();
        // The tab's label must be a plain integer such as "60"; any other text makes
        // Integer.valueOf throw NumberFormatException.
        settingsActivity.prefsEditor.putInt("Sure", Integer.valueOf(tabText));
        settingsActivity.prefsEditor.putInt("SurePosition", tabNumber);
        // commit writes synchronously, so the values are already stored when this listener
        // returns.
        settingsActivity.prefsEditor.commit();
    }
}
