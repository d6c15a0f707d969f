/*
 * Callback for a CustomDialog button, given the dialog so it can dismiss it.
 */
package dialog;

public interface DialogButtonListener {

    public void onButtonClick(CustomDialog dialog);

}
