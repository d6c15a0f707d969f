/*
 * Toggles the sound setting on anaekran, stores the new state under "Sesler" and refreshes the
 * given button to match.
 */
package com.valnovel.worldtaboo;

import android.view.View;

import mehdi.sakout.fancybuttons.FancyButton;

class SoundToggleListener implements View.OnClickListener {

    final FancyButton soundButton;
    final anaekran mainActivity;

    SoundToggleListener(anaekran mainActivity, FancyButton soundButton) {
        this.mainActivity = mainActivity;
        this.soundButton = soundButton;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before saving, so "Sesler" receives the new state; true becomes
        // false and false is what gets stored.
        mainActivity.soundsEnabled = !mainActivity.soundsEnabled;
        mainActivity.prefsEditor = mainActivity.prefs.edit();
        mainActivity.prefsEditor.putBoolean("Sesler", mainActivity.soundsEnabled);
        mainActivity.prefsEditor.commit();
        // The button is refreshed last, so it shows the state that was just stored.
        mainActivity.updateSoundButton(soundButton);
    }
}
