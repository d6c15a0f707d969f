/*
 * Asks for confirmation before reloading words on the word status screen. Yes goes to
 * ReloadConfirmListener, which resets and refreshes the stats, and No goes to
 * CancelDialogListener, which only closes the dialog. Because it is not cancelable, back or an
 * outside tap will not close it, so one button must be pressed.
 */
package com.valnovel.worldtaboo;

import android.view.View;
import dialog.CustomDialogBuilder;

class ReloadWordsClickListener implements View.OnClickListener {

	final kelimedurumu activity;

	ReloadWordsClickListener(kelimedurumu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		CustomDialogBuilder alertDialogBuilder = new CustomDialogBuilder(activity);

		alertDialogBuilder.setTitle(activity.getString(R.string.app_name));
		alertDialogBuilder.setMessage(activity.getString(R.string.kelimegeriyukle));
		alertDialogBuilder.setOkBold(true);
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setOkButton(activity.getResources().getString(R.string.evet),
				new ReloadConfirmListener(this));

		alertDialogBuilder.setNoButton(activity.getString(R.string.hayir), new CancelDialogListener(
				this));

		alertDialogBuilder.build().show();

	}
}
