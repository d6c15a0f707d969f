package com.valnovel.worldtaboo;

import android.content.DialogInterface;

/**
 * OK handler of the color picker; the color is already saved on change.
 */
class ColorDialogCancelListener implements b.a.a.a.a_2 {

	final FirstColorClickListener activity;

	ColorDialogCancelListener(FirstColorClickListener activity) {
		this.activity = activity;
	}

	@Override
	public void a(DialogInterface dialog, int which, Integer[] allColors) {

		// nothing to do

	}
}
