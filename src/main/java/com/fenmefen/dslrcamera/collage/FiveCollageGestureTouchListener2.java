/*
 * Touch listener that passes each touch event on a FiveCollageFrame view to the GestureDetector it
 * was given.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FiveCollageGestureTouchListener2 implements View.OnTouchListener {
    final FiveCollageFrame frame;
    final GestureDetector gestureDetector;

    FiveCollageGestureTouchListener2(FiveCollageFrame frame, GestureDetector gestureDetector) {
        this.frame = frame;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false here lets Android also call the view's own onTouchEvent, so the event
        // counts as consumed only when the detector consumes it.
        return this.gestureDetector.onTouchEvent(event);
    }
}
