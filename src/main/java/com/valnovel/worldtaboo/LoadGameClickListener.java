package com.valnovel.worldtaboo;

import android.view.View;

class LoadGameClickListener implements View.OnClickListener {
    final anaekran screen;

    LoadGameClickListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        // Despite the class name, this shares the app.
        screen.shareApp();
    }
}
