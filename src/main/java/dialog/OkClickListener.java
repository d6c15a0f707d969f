/*
 * Forwards a tap on the OK button to the dialog's OK listener, or does nothing when none is set.
 */
package dialog;

import android.view.View;

class OkClickListener implements View.OnClickListener {

	final CustomDialog dialog;

	OkClickListener(CustomDialog dialog) {

		this.dialog = dialog;

	}

	@Override
	public void onClick(View view) {

		if (dialog.okListener != null) {

			dialog.okListener.onButtonClick(dialog);

		}

	}
}
