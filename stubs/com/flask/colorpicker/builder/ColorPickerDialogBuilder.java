// Stand-in for the colour picker library's dialog builder (com.flask.colorpicker.builder), which no
// registry serves: a dialog with `density` colours of full brightness around the colour wheel.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;

public class ColorPickerDialogBuilder {

    private static final int COLUMNS = 4;
    private static final int SWATCH_DP = 48;

    private final Context context;
    private int selectedColor;
    private int density = 12;
    private OnColorChangedListener changedListener;
    private CharSequence okText;
    private ColorPickerClickListener okListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    /** The colour shown as chosen when the dialog opens. */
    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /** The colours are laid out the same for every wheel type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** How many colours are offered. */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    /** Offers no lightness or alpha sliders; this stand-in has none to show. */
    public ColorPickerDialogBuilder noSliders() {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public AlertDialog build() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        int size = (int) (SWATCH_DP * context.getResources().getDisplayMetrics().density);
        // This draws a grid of density hues at full saturation and brightness, four to a row,
        // where the library draws a wheel.
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                if (changedListener != null) changedListener.onColorChanged(color);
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
                if (okListener != null) okListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            });
        }
        return builder.create();
    }
}
