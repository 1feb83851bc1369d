/*
 * Turns raw touch events on a view into swipe-direction and tap callbacks. onTouch hands each
 * MotionEvent to one GestureDetector, whose inner listener classifies a fling by its dominant axis
 * and calls one of four empty swipe hooks, or calls onClick on a single tap. Subclasses override
 * only the hooks they need. An instance must be attached with View.setOnTouchListener to receive
 * events.
 */
package com.chat.android.status.controller.interfaces;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    private boolean isSwipe;
    private Handler handler=new Handler();

    public OnSwipeTouchListener (Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }
    /**
     * The detector's result is returned as-is. Because onDown returns true, the initial down event
     * counts as handled, so the view keeps delivering the rest of the gesture.
     */
    public boolean onTouch (View v, MotionEvent event){
        return gestureDetector.onTouchEvent(event);
    }
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Minimum travel in pixels, and minimum speed in pixels per second, along the dominant
         * axis for a fling to count as a swipe.
         */
        private static final int SWIPE_THRESHOLD = 30;
        private static final int SWIPE_VELOCITY_THRESHOLD = 30;
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
        @Override
        public boolean onSingleTapUp (MotionEvent e){
            // onClick fires before the default handling, and the default result of
            // SimpleOnGestureListener (false) is what gets returned.
            onClick();
            return super.onSingleTapUp(e);
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
                isSwipe = true;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // Horizontal wins only when strictly larger, so a fling with equal distances
                    // is tested as vertical. Example: dx=50, dy=10, vx=100 gives onSwipeRight;
                    // dx=-20, dy=5 fails the 30 threshold and returns false.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight();
                            } else {
                                onSwipeLeft();
                            }
                            result = true;
                        }
                    }
                    else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom();
                        } else {
                            onSwipeTop();
                        }
                        result = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            return result;
        }
    }
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
    public void onSwipeTop() {
    }
    public void onSwipeBottom() {
    }
    public void onClick() {
    }
}
