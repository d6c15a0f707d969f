package com.valnovel.worldtaboo;

import android.view.View;

class PlayClickAndRunListener implements View.OnClickListener {

    final anaekran screen;

    PlayClickAndRunListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        // Despite the class name, this only opens the language choice dialog.
        screen.showLanguageDialog();
    }
}
