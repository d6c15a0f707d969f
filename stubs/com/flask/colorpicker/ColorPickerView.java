// Stand-in for the colour picker library's view (com.flask.colorpicker), which no registry serves;
// only its wheel types are used here.
package com.flask.colorpicker;

public class ColorPickerView {

    public enum WHEEL_TYPE {
        /**
         * Only FLOWER exists here; the library also has CIRCLE.
         */
        FLOWER
    }
}
