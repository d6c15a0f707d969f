package com.valnovel.worldtaboo;

import android.view.View;

/**
 * Calls dismiss on the canvas view.
 */
class DismissClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    DismissClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        activity.canvasView.dismiss();

    }
}
