package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch on the attached view to the given gesture detector.
 */
class SixCollageGestureTouchListener
        implements View.OnTouchListener
{
    final SixCollageFrame frame;
    final GestureDetector gesture;

    SixCollageGestureTouchListener(SixCollageFrame paramSixCollageFrame, GestureDetector paramGestureDetector) {
        this.frame = paramSixCollageFrame;
        this.gesture = paramGestureDetector;
    }

    public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        // The detector's return value tells the view whether the event was handled.
        return this.gesture.onTouchEvent(paramMotionEvent);
    }
}
