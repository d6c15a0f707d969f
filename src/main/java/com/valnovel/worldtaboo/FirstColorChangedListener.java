/*
 * Live color-picker callback for team 1 that updates the activity's color and the swatch, then
 * saves the color under BirinciRenk.
 */
package com.valnovel.worldtaboo;

import com.flask.colorpicker.OnColorChangedListener;

class FirstColorChangedListener implements OnColorChangedListener {

	final FirstColorClickListener colorClickListener;

	FirstColorChangedListener(FirstColorClickListener colorClickListener) {
		this.colorClickListener = colorClickListener;
	}

	@Override
	public void onColorChanged(int color) {

		colorClickListener.activity.team1Color = color;

		colorClickListener.swatch.setColor(color);

		// commit writes synchronously, so each picked color is stored even if OK is never pressed.
		colorClickListener.activity.prefsEditor = colorClickListener.activity.prefs.edit();
		colorClickListener.activity.prefsEditor.putInt("BirinciRenk", color);
		colorClickListener.activity.prefsEditor.commit();
		
	}
}
