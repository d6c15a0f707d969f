/*
 * Builds and shows a flower-wheel color picker with no sliders. Both the color-changed listener
 * and the OK listener receive this listener, which gives them its settingsActivity and background.
 */
package com.valnovel.worldtaboo;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Opens the color picker with team 2's current color.
 */
class SecondColorClickListener implements View.OnClickListener {

	final oyunayarlari settingsActivity;

	final GradientDrawable background;

	SecondColorClickListener(oyunayarlari settingsActivity, GradientDrawable background) {
		this.settingsActivity = settingsActivity;
		this.background = background;
	}

	@Override
	public void onClick(View v) {
		settingsActivity.playSound(R.raw.tikla);
		ColorPickerDialogBuilder colorDialogBuilder = ColorPickerDialogBuilder.with(settingsActivity);
		// The picker starts from oyunayarlari.team2Color, so a dialog that is closed without a
		// change leaves the color as it was.
		colorDialogBuilder.initialColor(settingsActivity.team2Color);
		colorDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
		colorDialogBuilder.density(12);
		colorDialogBuilder.noSliders();
		colorDialogBuilder.setOnColorChangedListener(new SecondColorChangedListener(this));
		// The OK label is read from the string resources, so it follows the display language that
		// BaseActivity applied.
		colorDialogBuilder.setPositiveButton(settingsActivity.getResources().getText(R.string.tamam),
				new SecondColorOkListener(this));
		colorDialogBuilder.build().show();
	}
}
