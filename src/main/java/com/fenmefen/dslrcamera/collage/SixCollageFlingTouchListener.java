package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch on the attached view to the fling gesture detector.
 */
class SixCollageFlingTouchListener
        implements View.OnTouchListener
{
    final SixCollageFrame frame;
    final GestureDetector flingGesture;

    SixCollageFlingTouchListener(SixCollageFrame paramSixCollageFrame, GestureDetector paramGestureDetector) {
        this.frame = paramSixCollageFrame;
        this.flingGesture = paramGestureDetector;
    }

    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        // The detector's result decides whether the touch is consumed.
        return this.flingGesture.onTouchEvent(paramMotionEvent);
    }
}
