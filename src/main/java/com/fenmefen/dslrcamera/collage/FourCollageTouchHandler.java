/*
 * Passes every touch on its view to the given GestureDetector and consumes the event only when the
 * detector handled it; the frame reference is stored but not read here.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FourCollageTouchHandler implements View.OnTouchListener {
    final FourCollageFrame frame;
    final GestureDetector detector;

    FourCollageTouchHandler(FourCollageFrame frame,
                            GestureDetector detector) {
        this.frame = frame;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector.onTouchEvent(event)) return true;
        // Returning false lets the view and its parents go on handling touches the detector did
        // not use.
        return false;
    }
}
