/*
 * Touch listener that hands each touch event on its view to the GestureDetector given at
 * construction.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class SixCollageFlingTouchListener
        implements View.OnTouchListener
{
    final SixCollageFrame frame;
    final GestureDetector gesture;

    SixCollageFlingTouchListener(SixCollageFrame frame, GestureDetector gestureDetector) {
        this.frame = frame;
        this.gesture = gestureDetector;
    }

    public boolean onTouch(View v, MotionEvent event)
    {
        // The detector's boolean is the touch result, so unhandled events continue to other
        // listeners.
        return this.gesture.onTouchEvent(event);
    }
}
