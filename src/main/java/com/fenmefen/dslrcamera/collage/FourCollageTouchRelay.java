/*
 * Hands every touch on its view to the given GestureDetector and returns the detector's answer, so
 * unhandled touches go on to normal view handling; the frame field is kept but unused here.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FourCollageTouchRelay implements View.OnTouchListener {
    final FourCollageFrame frame;
    final GestureDetector detector;

    FourCollageTouchRelay(FourCollageFrame frame,
                          GestureDetector detector) {
        this.frame = frame;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector.onTouchEvent(event)) return true;
        return false;
    }
}
