package com.valnovel.worldtaboo;

import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * CardSwipeListener class. Reacts to the direction in which a card was swiped.
 */

class CardSwipeListener implements CardStackView.a_2 {

    final oyuntasarim cardStackListenerOwner;

    CardSwipeListener(oyuntasarim listenerOwner) {
        this.cardStackListenerOwner = listenerOwner;
    }

    @Override
    public void a(float ratio, float ratio1) {

    }

    @Override
    public void a(int direction) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(com.yuyakaido.android.cardstackview.h direction) {
        // Right counts as correct, left as wrong and up as a pass; any other direction is ignored.
        if (direction == com.yuyakaido.android.cardstackview.h.Right) {
            cardStackListenerOwner.onCorrect();
        } else if (direction == com.yuyakaido.android.cardstackview.h.Left) {
            cardStackListenerOwner.onWrong();
        } else if (direction == com.yuyakaido.android.cardstackview.h.Top) {
            cardStackListenerOwner.onPass();
        }
    }
}
