// Stand-in for the colour picker library's colour-changed listener (com.flask.colorpicker), which
// no registry serves.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    /** Told each colour that is chosen. */
    void onColorChanged(int selectedColor);
}
