package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Wraps a platform Dialog built from the two-button layout; buttons only call listeners and never
 * close the dialog themselves.
 */
public class CustomDialog {

	private TextView noButton;

	private TextView okButton;

	private TextView subtitleView;

	private TextView titleView;

	private Dialog dialog;

	private View separatorView;

	/**
	 * Whether a "No" button was set. If not, the "No" button and the
	 * separator are hidden when the dialog is shown.
	 */
	private boolean hasNoButton = false;

	/**
	 * Package-visible so the click forwarders can read them at click time.
	 */
	DialogButtonListener noListener;

	DialogButtonListener okListener;

	/**
	 * A null typeface leaves every view's default font as it is.
	 */
	private void applyTypeface(Typeface typeface) {

		if (typeface != null) {

			titleView.setTypeface(typeface);

			subtitleView.setTypeface(typeface);

			okButton.setTypeface(typeface);

			noButton.setTypeface(typeface);

		}

	}

	private void setOkBold(boolean bold) {

		// Keeps the current family and only changes the style.
		okButton.setTypeface(okButton.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);

	}

	private void setOkText(String text) {

		okButton.setText(text);

	}

	private void setNoText(String text) {

		noButton.setText(text);

	}

	/*
	 * Setup the button listeners which pass the clicks on to the respective
	 * user listeners.
	 */

	private void bindButtonListeners() {

		okButton.setOnClickListener(new OkClickListener(this));

		noButton.setOnClickListener(new NoClickListener(this));

	}

	/**
	 * Looks up the views used in the Dialog.
	 */
	private void bindViews() {

		titleView = (TextView) dialog.findViewById(DialogIds.title);

		subtitleView = (TextView) dialog.findViewById(DialogIds.subtitle);

		okButton = (TextView) dialog.findViewById(DialogIds.dialogButtonOK);

		noButton = (TextView) dialog.findViewById(DialogIds.dialogButtonNO);

		separatorView = dialog.findViewById(DialogIds.separator);

	}

	public CustomDialog(Context context, String title, String message,
			boolean okBold, Typeface typeface, boolean cancelable) {

		this.dialog = new Dialog(context);
		this.dialog.setContentView(DialogLayoutIds.alerts_two_buttons);
		// Transparent window background so that only the layout's own drawing shows.
		if (this.dialog.getWindow() != null)
			this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Must run before any setter below, which all dereference the looked-up views.
		bindViews();
		dialog.setCancelable(cancelable);
		setTitle(title);
		setSubtitle(message);
		// Runs before setOkBold, so OK keeps the bold style in the given typeface.
		applyTypeface(typeface);
		setOkBold(okBold);
		bindButtonListeners();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setSubtitle(String message) {
		subtitleView.setText(message);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * A null listener leaves the No button unset, so show() hides it.
	 */
	public void setNoButton(String text, DialogButtonListener listener) {
		if (listener != null) {
			noListener = listener;
			hasNoButton = true;
			setNoText(text);
		}
	}

	public void setOkButton(String text, DialogButtonListener listener) {
		okListener = listener;
		setOkText(text);
	}

	/**
	 * Hiding happens on every show until a No listener is set.
	 */
	public void show() {

		if (!hasNoButton) {

			noButton.setVisibility(View.GONE);

			separatorView.setVisibility(View.GONE);

		}
		dialog.show();
	}
}
