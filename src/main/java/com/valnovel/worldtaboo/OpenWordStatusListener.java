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
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION; the word status screen opens without a transition.
        intent.setFlags(65536);
        screen.startActivity(intent);
    }
}
