/*
 * Click handler that plays a click sound, calls the main screen's ad method and then starts
 * oyunayarlari without a transition animation. It passes the extra "cizerek" as true, which
 * oyunayarlari reads into drawMode.
 */
package com.valnovel.worldtaboo;

import android.content.Intent;
import android.view.View;

class OpenGameSettingsListener implements View.OnClickListener {
    final anaekran screen;

    OpenGameSettingsListener(anaekran screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.playSound(R.raw.tikla);
        screen.showAd();
        Intent intent = new Intent(screen, oyunayarlari.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("cizerek", true);
        screen.startActivity(intent);
    }
}
