package com.valnovel.worldtaboo;

import android.view.View;

class PlayClickAndPassListener implements View.OnClickListener {

    final anaekran screen;

    PlayClickAndPassListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        // Despite the class name, this opens the app rating flow.
        screen.rateApp();
    }
}
