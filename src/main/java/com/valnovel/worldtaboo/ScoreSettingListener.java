/*
 * Saves the target-score choice from a multi-option switch, storing the parsed tab text under
 * "Skor" and the tab index under "SkorPosition" after a click sound.
 */
package com.valnovel.worldtaboo;

import lib.kingja.switchbutton.SwitchMultiButton;

/**
 * ScoreSettingListener class.
 * Stores the chosen target score and its position in the preferences.
 */

class ScoreSettingListener implements SwitchMultiButton.OnSwitchListener {

    final oyunayarlari settingsActivity;

    ScoreSettingListener(oyunayarlari settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSwitch(int tabNumber, String tabText) {
        settingsActivity.playSound(R.raw.tikla);
        settingsActivity.prefsEditor = settingsActivity.prefs.edit();
        // Integer.valueOf throws NumberFormatException unless the tab text is a plain integer such
        // as "25".
        settingsActivity.prefsEditor.putInt("Skor", Integer.valueOf(tabText));
        settingsActivity.prefsEditor.putInt("SkorPosition", tabNumber);
        // commit blocks until both keys are written, so a screen opened right after reads the new
        // values.
        settingsActivity.prefsEditor.commit();
    }
}
