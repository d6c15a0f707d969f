package com.valnovel.worldtaboo;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Opens the color picker with team 2's current color.
 */
class ColorSettingsActivity implements View.OnClickListener {

	final oyunayarlari settingsActivity;

	final GradientDrawable background;

	ColorSettingsActivity(oyunayarlari settingsActivity, GradientDrawable background) {
		this.settingsActivity = settingsActivity;
		this.background = background;
	}

	@Override
	public void onClick(View v) {
		settingsActivity.playSound(R.raw.tikla);
		b.a.a.a.c colorDialogBuilder = b.a.a.a.c.a(settingsActivity);
		colorDialogBuilder.b(settingsActivity.team2Color);
		colorDialogBuilder.a(b.a.a.e.a_2.FLOWER);
		colorDialogBuilder.a(12);
		colorDialogBuilder.b();
		colorDialogBuilder.a(new SecondColorChangedListener(this));
		colorDialogBuilder.a(settingsActivity.getResources().getText(R.string.tamam),
				new SecondColorDialogCancelListener(this));
		colorDialogBuilder.a().show();
	}
}
