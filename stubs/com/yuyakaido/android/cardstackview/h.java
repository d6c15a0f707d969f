// Stand-in for the swipe directions of the CardStackView library (com.yuyakaido.android.cardstackview),
// which no registry serves under these names.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum h {
    Left,
    Right,
    Top;

    /** Every direction. */
    public static final List<h> f = Collections.unmodifiableList(Arrays.asList(Left, Right, Top));

    /** Sideways only. */
    public static final List<h> g = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
