/*
 * Tool button handler that switches the drawing canvas to the rectangle shape drawer.
 */
package com.valnovel.worldtaboo;

import android.view.View;

import com.valnovel.worldtaboo.Component.CanvasView;

class RectangleClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    RectangleClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // Runs before choosing the drawer, so each tool starts from the activity's reset drawing
        // settings.
        activity.resetDrawMode();

        activity.canvasView.setDrawer(CanvasView.Drawer.RECTANGLE);

    }
}
