package com.valnovel.worldtaboo;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/**
 * OK handler of the second color picker; it does nothing.
 */
class SecondColorDialogCancelListener implements ColorPickerClickListener {

	final ColorSettingsActivity activity;

	SecondColorDialogCancelListener(ColorSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
		
		// nothing to do
		
	}
}
