package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * DialogDismissFinishListener class. Dialog button listener that closes the game screen.
 */

class DialogDismissFinishListener implements DialogButtonListener {

    final oyuntasarim gameActivity;

    DialogDismissFinishListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        gameActivity.finish();
    }
}
