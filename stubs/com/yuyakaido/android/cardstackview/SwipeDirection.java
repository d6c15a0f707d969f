// Stand-in for the swipe directions of the CardStackView library (com.yuyakaido.android.cardstackview),
// which no registry serves.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SwipeDirection {
    Left,
    Right,
    /**
     * There is no Bottom here, unlike the library.
     */
    Top;

    /** Every direction but down. */
    public static final List<SwipeDirection> FREEDOM_NO_BOTTOM = Collections.unmodifiableList(Arrays.asList(Left, Right, Top));

    /** Sideways only. */
    public static final List<SwipeDirection> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
