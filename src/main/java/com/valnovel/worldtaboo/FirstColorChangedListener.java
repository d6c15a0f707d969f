package com.valnovel.worldtaboo;

/**
 * Saves team 1's color as soon as it changes and updates the swatch.
 */
class FirstColorChangedListener implements b.a.a.g {

	final FirstColorClickListener colorClickListener;

	FirstColorChangedListener(FirstColorClickListener colorClickListener) {
		this.colorClickListener = colorClickListener;
	}

	@Override
	public void a(int color) {

		colorClickListener.activity.team1Color = color;

		colorClickListener.swatch.setColor(color);

		colorClickListener.activity.prefsEditor = colorClickListener.activity.prefs.edit();
		// Same key that is read back for team 1's color.
		colorClickListener.activity.prefsEditor.putInt("BirinciRenk", color);
		colorClickListener.activity.prefsEditor.commit();
		
	}
}
