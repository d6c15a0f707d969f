// Stand-in for the colour picker library's OK-button listener (com.flask.colorpicker.builder),
// which no registry serves.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
