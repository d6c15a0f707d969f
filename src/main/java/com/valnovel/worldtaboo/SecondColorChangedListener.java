package com.valnovel.worldtaboo;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Saves team 2's color as soon as it changes and updates the background.
 */
class SecondColorChangedListener implements OnColorChangedListener {

    final ColorSettingsActivity activity;

    SecondColorChangedListener(ColorSettingsActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onColorChanged(int color) {

        activity.settingsActivity.team2Color = color;

        activity.background.setColor(color);

        activity.settingsActivity.prefsEditor = activity.settingsActivity.prefs.edit();
        activity.settingsActivity.prefsEditor.putInt("IkinciRenk", color);
        activity.settingsActivity.prefsEditor.commit();

    }
}
