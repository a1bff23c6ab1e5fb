/*
 * Sends each touch on its view straight to the supplied GestureDetector, whose return value
 * decides whether the view consumes the event.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ThreeCollageFrameTouchListener implements View.OnTouchListener {
    final ThreeCollageFrame frame;
    final GestureDetector gestureDetector;

    ThreeCollageFrameTouchListener(ThreeCollageFrame frame, GestureDetector gestureDetector) {
        this.frame = frame;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
