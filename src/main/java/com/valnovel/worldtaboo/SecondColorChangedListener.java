/*
 * Live color-picker callback for team 2 that updates the settings color and the background
 * drawable, then saves the color under IkinciRenk.
 */
package com.valnovel.worldtaboo;

import com.flask.colorpicker.OnColorChangedListener;

class SecondColorChangedListener implements OnColorChangedListener {

    final SecondColorClickListener colorClickListener;

    SecondColorChangedListener(SecondColorClickListener colorClickListener) {

        this.colorClickListener = colorClickListener;

    }

    @Override
    public void onColorChanged(int color) {

        colorClickListener.settingsActivity.team2Color = color;

        colorClickListener.background.setColor(color);

        // commit writes synchronously, so each change is stored at once and nothing is left for
        // the OK button.
        colorClickListener.settingsActivity.prefsEditor = colorClickListener.settingsActivity.prefs.edit();
        colorClickListener.settingsActivity.prefsEditor.putInt("IkinciRenk", color);
        colorClickListener.settingsActivity.prefsEditor.commit();

    }
}
