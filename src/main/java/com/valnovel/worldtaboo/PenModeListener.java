/*
 * Dialog button that starts a turn: it closes the dialog, selects the pen, and resets the timer
 * display, turn points and pass count. It then starts the timer and shows the first word.
 */
package com.valnovel.worldtaboo;

import com.valnovel.worldtaboo.Component.CanvasView;
import dialog.CustomDialog;
import dialog.DialogButtonListener;

class PenModeListener implements DialogButtonListener {

    final cizerekanlat activity;

    PenModeListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onButtonClick(CustomDialog dialog) {

        dialog.dismiss();

        activity.markCurrentWord();

        activity.resetDrawMode();

        activity.canvasView.setDrawer(CanvasView.Drawer.PEN);

        activity.setActiveTimerView(activity.isTeam1Turn);

        activity.showTime(activity.turnSeconds);

        activity.turnPoints = 0;

        activity.updatePassCount();

        // The timer starts before nextWord, so the first word already counts inside the turn.
        activity.startTimer();

        activity.nextWord();

    }
}
