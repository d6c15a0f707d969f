package com.valnovel.worldtaboo;

import android.content.DialogInterface;

/**
 * OK handler of the second color picker; it does nothing.
 */
class SecondColorDialogCancelListener implements b.a.a.a.a_2 {

	final ColorSettingsActivity activity;

	SecondColorDialogCancelListener(ColorSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(DialogInterface dialog, int which, Integer[] allColors) {
		
		// nothing to do
		
	}
}
