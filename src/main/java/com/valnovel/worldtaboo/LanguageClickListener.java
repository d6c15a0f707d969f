/*
 * Click handler on the main screen that plays a click sound and then opens the language choice
 * dialog.
 */
package com.valnovel.worldtaboo;

import android.view.View;

class LanguageClickListener implements View.OnClickListener {

    final anaekran screen;

    LanguageClickListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        screen.showLanguageDialog();
    }
}
