/*
 * Turns each finished swipe in the card stack into a game action on the owning oyuntasarim: a
 * right swipe counts as correct, a left swipe as wrong, and an upward swipe as a pass.
 */
package com.valnovel.worldtaboo;

import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.SwipeDirection;

/**
 * CardSwipeListener class. Reacts to the direction in which a card was swiped.
 */

class CardSwipeListener implements CardStackView.CardEventListener {

    final oyuntasarim cardStackListenerOwner;

    CardSwipeListener(oyuntasarim listenerOwner) {
        this.cardStackListenerOwner = listenerOwner;
    }

    /**
     * Dragging, clicks and returns to origin need no reaction, so these callbacks stay empty.
     */
    @Override
    public void onCardDragging(float percentX, float percentY) {

    }

    @Override
    public void onCardClicked(int index) {

    }

    @Override
    public void onCardMovedToOrigin() {

    }

    @Override
    public void onCardSwiped(SwipeDirection direction) {
        // Only these three directions lead anywhere; any other direction falls through every
        // branch and calls nothing.
        if (direction == SwipeDirection.Right) {
            cardStackListenerOwner.onCorrect();
        } else if (direction == SwipeDirection.Left) {
            cardStackListenerOwner.onWrong();
        } else if (direction == SwipeDirection.Top) {
            cardStackListenerOwner.onPass();
        }
    }
}
