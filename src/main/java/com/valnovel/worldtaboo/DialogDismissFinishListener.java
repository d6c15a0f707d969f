package com.valnovel.worldtaboo;

/**
 * DialogDismissFinishListener class. Dialog button listener that closes the game screen.
 */

class DialogDismissFinishListener implements b.b.a.g {

    final oyuntasarim gameActivity;

    DialogDismissFinishListener(oyuntasarim gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void a(b.b.a.e dialog) {
        gameActivity.finish();
    }
}
