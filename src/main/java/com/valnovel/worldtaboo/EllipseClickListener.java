/*
 * Tool button handler that switches the drawing canvas to the ellipse shape drawer.
 */
package com.valnovel.worldtaboo;

import android.view.View;

import com.valnovel.worldtaboo.Component.CanvasView;

class EllipseClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    EllipseClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // Runs before choosing the drawer, so each tool starts from the activity's reset drawing
        // settings.
        activity.resetDrawMode();

        activity.canvasView.setDrawer(CanvasView.Drawer.ELLIPSE);

    }
}
