/*
 * Tool button handler that turns the canvas into an eraser.
 */
package com.valnovel.worldtaboo;

import android.view.View;

import com.valnovel.worldtaboo.Component.CanvasView;

class EraserClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    EraserClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        activity.resetDrawMode();

        // Eraser mode works through the pen drawer, and the stroke width of 35 is set last, after
        // both.
        activity.canvasView.setMode(CanvasView.Mode.ERASER);

        activity.canvasView.setDrawer(CanvasView.Drawer.PEN);

        activity.canvasView.setPaintStrokeWidth(35F);

    }
}
