/*
 * OK handler for the team 1 color picker that does nothing, because FirstColorChangedListener
 * already applied and saved each picked color.
 */
package com.valnovel.worldtaboo;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class FirstColorOkListener implements ColorPickerClickListener {

	final FirstColorClickListener colorClickListener;

	FirstColorOkListener(FirstColorClickListener colorClickListener) {
		this.colorClickListener = colorClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {

		// nothing to do

	}
}
