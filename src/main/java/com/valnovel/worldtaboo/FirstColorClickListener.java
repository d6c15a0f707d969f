/*
 * Opens a color picker for team 1 when its swatch is tapped, starting from the current color.
 * Every change goes through FirstColorChangedListener, which applies and saves the color at once.
 * Because of that, the OK listener has nothing left to do. The swatch drawable is kept so the
 * change listener can repaint it.
 */
package com.valnovel.worldtaboo;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

class FirstColorClickListener implements View.OnClickListener {

	final oyunayarlari activity;

	final GradientDrawable swatch;

	FirstColorClickListener(oyunayarlari activity,
			GradientDrawable swatch) {

		this.activity = activity;

		this.swatch = swatch;

	}

	@Override
	public void onClick(View v) {

		activity.playSound(R.raw.tikla);

		ColorPickerDialogBuilder colorDialogBuilder = ColorPickerDialogBuilder
				.with(activity);

		colorDialogBuilder.initialColor(activity.team1Color);
		colorDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
		colorDialogBuilder.density(12);
		colorDialogBuilder.noSliders();

		colorDialogBuilder
				.setOnColorChangedListener(new FirstColorChangedListener(this));

		colorDialogBuilder.setPositiveButton(activity.getResources().getText(
				R.string.tamam), new FirstColorOkListener(this));

		colorDialogBuilder.build().show();

	}
}
