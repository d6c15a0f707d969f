// Stand-in for the SwitchMultiButton library (lib.kingja.switchbutton), which no registry serves:
// a row of tabs, one selected at a time.
package lib.kingja.switchbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This stub builds its tabs from child TextViews with fixed colours, unlike the library, which
 * draws the whole switch itself as a single view.
 */
public class SwitchMultiButton extends LinearLayout {

    /** Told the tab that was selected. */
    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private static final int SELECTED_COLOR = 0xFF1E88E5;
    private static final int UNSELECTED_COLOR = 0xFFE0E0E0;

    private OnSwitchListener listener;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setText(String[] texts) {
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int tab = i;
            TextView view = new TextView(getContext());
            view.setText(texts[i]);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 16, 0, 16);
            view.setOnClickListener(v -> setSelectedTab(tab));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showSelected(0);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    public void setSelectedTab(int tab) {
        showSelected(tab);
        if (listener != null) listener.onSwitch(tab, ((TextView) getChildAt(tab)).getText().toString());
    }

    private void showSelected(int tab) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            view.setSelected(i == tab);
            view.setBackgroundColor(i == tab ? SELECTED_COLOR : UNSELECTED_COLOR);
            view.setTextColor(i == tab ? Color.WHITE : Color.BLACK);
        }
    }
}
