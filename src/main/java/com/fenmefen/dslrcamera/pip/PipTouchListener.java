/*
 * Forwards each touch on a view to a GestureDetector and returns its result, so the event counts
 * as consumed only when the detector reports it handled.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class PipTouchListener implements View.OnTouchListener {
    final PIPFrame frame;
    final GestureDetector detector;

    PipTouchListener(PIPFrame frame, GestureDetector detector) {
        this.frame = frame;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
