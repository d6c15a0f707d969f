/*
 * Click handler on the main screen that plays a click sound and then calls its app sharing method.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final anaekran screen;

    ShareClickListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        screen.shareApp();
    }
}
