/*
 * Touch listener that forwards every touch on its view to the GestureDetector given at
 * construction.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TwoCollageScaleTouchListener
        implements View.OnTouchListener
{
    final TwoCollageFrame frame;
    final GestureDetector gesture;

    TwoCollageScaleTouchListener(TwoCollageFrame frame, GestureDetector gesture) {
        this.frame = frame;
        this.gesture = gesture;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        // The view consumes the touch only when the detector reports it handled it.
        return this.gesture.onTouchEvent(event);
    }
}
