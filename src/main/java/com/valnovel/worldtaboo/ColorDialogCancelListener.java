package com.valnovel.worldtaboo;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * OK handler of the color picker; the color is already saved on change.
 */
class ColorDialogCancelListener implements ColorPickerClickListener {

	final FirstColorClickListener activity;

	ColorDialogCancelListener(FirstColorClickListener activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {

		// nothing to do

	}
}
