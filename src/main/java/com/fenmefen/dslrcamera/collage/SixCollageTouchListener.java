/*
 * Sends a view's touch events to a GestureDetector, so that the detector's listener can recognise
 * long presses.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

//passes touch events to the gesture detector for longpress
class SixCollageTouchListener implements View.OnTouchListener {
    final SixCollageFrame frame;
    final GestureDetector gestureDetector;

    SixCollageTouchListener(SixCollageFrame frame, GestureDetector gestureDetector){
        this.frame = frame;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's return value becomes the touch result, so the view treats the event as
        // consumed only when the detector reports it handled.
        return gestureDetector.onTouchEvent(event);
    }
}
