// Stand-in for the colour picker library's dialog builder (b.a.a.a.c), which no registry serves
// under this name: a dialog with `density` colours of full brightness around the colour wheel.
package b.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

public class c {

    private static final int COLUMNS = 4;
    private static final int SWATCH_DP = 48;

    private final Context context;
    private int selectedColor;
    private int density = 12;
    private b.a.a.g changedListener;
    private CharSequence okText;
    private a_2 okListener;

    private c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        return new c(context);
    }

    /** The colour shown as chosen when the dialog opens. */
    public c b(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /** The colours are laid out the same for every wheel type. */
    public c a(b.a.a.e.a_2 wheelType) {
        return this;
    }

    /** How many colours are offered. */
    public c a(int density) {
        this.density = density;
        return this;
    }

    /** Offers no lightness or alpha sliders; this stand-in has none to show. */
    public c b() {
        return this;
    }

    public c a(b.a.a.g listener) {
        changedListener = listener;
        return this;
    }

    public c a(CharSequence text, a_2 listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public AlertDialog a() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        int size = (int) (SWATCH_DP * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                if (changedListener != null) changedListener.a(color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(8, 8, 8, 8);
            grid.addView(swatch, params);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(grid);
        if (okText != null) {
            builder.setPositiveButton(okText, (dialog, which) -> {
                if (okListener != null) okListener.a(dialog, which, new Integer[]{selectedColor});
            });
        }
        return builder.create();
    }
}
