/*
 * Forwards each touch on the attached view to the supplied GestureDetector and reports the event
 * consumed only when the detector handled it; the stored frame is never read in this class.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FourCollageTouchListener2 implements View.OnTouchListener {
    final FourCollageFrame frame;
    final GestureDetector detector;

    FourCollageTouchListener2(FourCollageFrame frame,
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
