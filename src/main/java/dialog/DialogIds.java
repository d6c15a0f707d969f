/*
 * Gathers the view ids that CustomDialog looks up in its layout, so the dialog package refers to
 * them from one place.
 */
package dialog;

import com.valnovel.worldtaboo.R;

public final class DialogIds {

	public static final int dialogButtonOK = R.id.dialogButtonOK;
	
	public static final int dialogButtonNO = R.id.dialogButtonNO;
	
	public static final int subtitle = R.id.subtitle;
			
	public static final int title = R.id.title;
			
	public static final int separator = R.id.separator;
			
	public static final int line = R.id.line;
	
}
