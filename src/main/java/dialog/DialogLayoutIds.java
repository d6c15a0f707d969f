package dialog;

import com.valnovel.worldtaboo.R;

/**
 * Layout resource ids used by CustomDialog.
 */
public final class DialogLayoutIds {

	/**
	 * The layout used by the dialog Two Buttons
	 * 
	 */
	public static final int alerts_two_buttons = R.layout.alerts_two_buttons;
}
