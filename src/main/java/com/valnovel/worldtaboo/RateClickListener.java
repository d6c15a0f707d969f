/*
 * The main screen's rate button plays the click sound and then opens the store page through
 * anaekran.rateApp.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class RateClickListener implements View.OnClickListener {

    final anaekran screen;

    RateClickListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        screen.rateApp();
    }
}
