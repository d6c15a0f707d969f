/*
 * OK handler for the team 2 color picker that does nothing, because SecondColorChangedListener
 * already applied and saved each picked color.
 */
package com.valnovel.worldtaboo;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class SecondColorOkListener implements ColorPickerClickListener {

	final SecondColorClickListener colorClickListener;

	SecondColorOkListener(SecondColorClickListener colorClickListener) {
		this.colorClickListener = colorClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
		
		// nothing to do
		
	}
}
