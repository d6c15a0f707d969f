/*
 * Forwards a tap on the No button to the dialog's No listener, or does nothing when none is set.
 */
package dialog;

import android.view.View;

class NoClickListener implements View.OnClickListener {

	final CustomDialog dialog;

	NoClickListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {

		if (dialog.noListener != null) {

			dialog.noListener.onButtonClick(dialog);

		}

	}
}
