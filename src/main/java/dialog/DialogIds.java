package dialog;

/**
 * View ids looked up in the dialog layout; they must match the ids in that layout.
 */
public final class DialogIds {

	public static final int dialogButtonOK = 2131296406;
	
	public static final int dialogButtonNO = 2131296405;
	
	public static final int subtitle = 2131296577;
			
	public static final int title = 2131296605;
			
	public static final int separator = 2131296552;
			
	public static final int line = 2131296463;
	
}
