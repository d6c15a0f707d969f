// Stand-in for the FancyButtons library's button (mehdi.sakout.fancybuttons), which no registry
// serves: a plain Button whose icon font can be set from assets.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * This is a Button here; the library's FancyButton is a LinearLayout.
 */
public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomIconFont(String fontName) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
    }
}
