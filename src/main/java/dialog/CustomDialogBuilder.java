/*
 * Collects dialog settings through chained setters and turns them into a CustomDialog in build.
 * Fields left unset stay null or false. A null typeface keeps the layout's font, and a null No
 * listener leaves the No button and separator hidden when shown.
 */
package dialog;

import android.content.Context;
import android.graphics.Typeface;

public class CustomDialogBuilder {

	private String title;
	private String message;
	private String noText;
	private String okText;
	private boolean okBold;
	private Typeface typeface;
	private Context context;
	/**
	 * Defaults to false, so back or outside taps cannot close a built dialog unless
	 * setCancelable(true) was called.
	 */
	private boolean cancelable;
	private DialogButtonListener noListener;
	private DialogButtonListener okListener;
	
	public CustomDialogBuilder(Context context) {
		this.context = context;
	}

	/**
	 * Each call makes a new dialog, so one builder can yield several with the same settings.
	 */
	public CustomDialog build(){
		CustomDialog dialog = new CustomDialog(context, title, message, okBold,
				typeface ,cancelable);
		// CustomDialog ignores a null No listener here, which is how a one-button dialog is made.
		dialog.setNoButton(noText, noListener);
		dialog.setOkButton(okText, okListener);		
		return dialog;
	}
	
	public CustomDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	
	public CustomDialogBuilder setNoButton(String text, DialogButtonListener listener) {
		this.noText = text;
		this.noListener = listener;
		return this;
	}

	public CustomDialogBuilder setOkBold(boolean bold) {
		this.okBold = bold;
		return this;
	}

	public CustomDialogBuilder setTypeface(Typeface typeface) {
		this.typeface = typeface;
		return this;
	}

	public CustomDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}
	
	public CustomDialogBuilder setOkButton(String text, DialogButtonListener listener) {
		this.okText = text;
		this.okListener = listener;
		return this;
	}
	
	public CustomDialogBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}
	
}
