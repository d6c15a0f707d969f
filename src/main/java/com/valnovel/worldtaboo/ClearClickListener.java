/*
 * Button handler that removes everything drawn on the activity's shared canvas view in a single
 * tap.
 */
package com.valnovel.worldtaboo;

import android.view.View;

/**
 * Clears the canvas.
 */
class ClearClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    ClearClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        activity.canvasView.clearCanvas();

    }
}
