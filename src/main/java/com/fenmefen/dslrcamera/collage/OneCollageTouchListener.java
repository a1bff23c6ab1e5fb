/*
 * Touch listener that hands every event on its view to the gesture detector and reports the event
 * consumed only when the detector returns true.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class OneCollageTouchListener implements View.OnTouchListener {

    final GestureDetector detector;
    final OneCollageFrame frame;

    OneCollageTouchListener(OneCollageFrame frame, GestureDetector detector) {
        this.frame = frame;
        this.detector = detector;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return detector.onTouchEvent(event);
    }

}
