package com.valnovel.worldtaboo;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Opens the color picker with team 1's current color.
 */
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

		b.a.a.a.c colorDialogBuilder = b.a.a.a.c
				.a(activity);

		colorDialogBuilder.b(activity.team1Color);
		colorDialogBuilder.a(b.a.a.e.a_2.FLOWER);
		colorDialogBuilder.a(12);
		colorDialogBuilder.b();

		colorDialogBuilder
				.a(new FirstColorChangedListener(this));

		colorDialogBuilder.a(activity.getResources().getText(
				R.string.tamam), new ColorDialogCancelListener(this));

		colorDialogBuilder.a().show();

	}
}
