/*
 * Passes every touch on the attached view to the supplied GestureDetector and returns its result,
 * so the event is consumed only when the detector handles it.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ThreeCollageFrameGestureListener implements View.OnTouchListener {
    final ThreeCollageFrame frame;
    final GestureDetector gestureDetector;

    ThreeCollageFrameGestureListener(ThreeCollageFrame frame, GestureDetector gestureDetector) {
        this.frame = frame;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
