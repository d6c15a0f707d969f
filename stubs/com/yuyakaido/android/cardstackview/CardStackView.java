// Stand-in for the CardStackView library (com.yuyakaido.android.cardstackview), which no registry
// serves: shows the adapter's first card, lets a finger drag it, and reports a
// swipe past the threshold in an allowed direction.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.List;

/**
 * This stub shows only adapter item 0 and rebuilds it on each adapter data change, unlike the
 * library, which stacks several cards and moves past a swiped card itself.
 */
public class CardStackView extends FrameLayout {

    /** Card events. */
    public interface CardEventListener {
        /** The top card is dragged by these fractions of the view's width and height. */
        void onCardDragging(float percentX, float percentY);

        /** The top card, at this index, was tapped. */
        void onCardClicked(int index);

        /** A drag ended short of a swipe and the card went back. */
        void onCardMovedToOrigin();

        /** The top card was swiped away in this direction. */
        void onCardSwiped(SwipeDirection direction);
    }

    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float TAP_SLOP_DP = 8;

    private Adapter adapter;
    private CardEventListener listener;
    private List<SwipeDirection> directions = SwipeDirection.FREEDOM_NO_BOTTOM;
    private float downX;
    private float downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showTopCard();
        }
    };

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        showTopCard();
    }

    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    public void setSwipeDirection(List<SwipeDirection> directions) {
        this.directions = directions;
    }

    private void showTopCard() {
        removeAllViews();
        if (adapter != null && adapter.getCount() > 0) addView(adapter.getView(0, null, this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch is taken from the card's children, so a tap on them reaches the listener
        // only as onCardClicked.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View card = getChildCount() > 0 ? getChildAt(0) : null;
        if (card == null) return false;
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                card.setTranslationX(dx);
                card.setTranslationY(dy);
                card.setRotation(20 * dx / getWidth());
                if (listener != null) listener.onCardDragging(dx / getWidth(), dy / getHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                card.setTranslationX(0);
                card.setTranslationY(0);
                card.setRotation(0);
                SwipeDirection direction = null;
                if (Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) > SWIPE_THRESHOLD * getWidth()) {
                    direction = dx > 0 ? SwipeDirection.Right : SwipeDirection.Left;
                } else if (-dy > SWIPE_THRESHOLD * getHeight()) {
                    direction = SwipeDirection.Top;
                }
                if (listener == null) return true;
                if (direction != null && directions.contains(direction)) {
                    listener.onCardSwiped(direction);
                } else if (Math.hypot(dx, dy) < TAP_SLOP_DP * getResources().getDisplayMetrics().density) {
                    // Always reports 0, because this stub shows no card but the adapter's first.
                    listener.onCardClicked(0);
                } else {
                    listener.onCardMovedToOrigin();
                }
                return true;
            default:
                return false;
        }
    }
}
