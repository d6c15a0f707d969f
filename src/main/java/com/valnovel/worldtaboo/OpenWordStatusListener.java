/*
 * Click handler that plays a click sound and then starts the kelimedurumu activity from the main
 * screen. It uses the no-animation flag and passes no extras.
 */
package com.valnovel.worldtaboo;

import android.content.Intent;
import android.view.View;

class OpenWordStatusListener implements View.OnClickListener {
    final anaekran screen;

    OpenWordStatusListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        Intent intent = new Intent(screen, kelimedurumu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
    }
}
