/*
 * Saves the pass-count choice made on a multi-option switch: each switch plays a click sound and
 * stores both the parsed tab text and the tab index in the settings activity's preferences.
 */
package com.valnovel.worldtaboo;

import lib.kingja.switchbutton.SwitchMultiButton;

/**
 * PassSettingListener class. Stores the chosen pass count and its position in the preferences.
 */

class PassSettingListener implements SwitchMultiButton.OnSwitchListener {

    final oyunayarlari settingsActivity;

    PassSettingListener(oyunayarlari settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSwitch(int tabNumber, String tabText) {
        settingsActivity.playSound(R.raw.tikla);
        // A fresh editor is taken on every switch and replaces the activity's shared prefsEditor
        // field.
        settingsActivity.prefsEditor = settingsActivity.prefs.edit();
        // The tab text must be a plain integer such as "3"; other text makes Integer.valueOf throw
        // NumberFormatException.
        settingsActivity.prefsEditor.putInt("Pas", Integer.valueOf(tabText));
        settingsActivity.prefsEditor.putInt("PasPosition", tabNumber);
        // commit writes synchronously, so both values are stored before the listener returns.
        settingsActivity.prefsEditor.commit();
    }
}
