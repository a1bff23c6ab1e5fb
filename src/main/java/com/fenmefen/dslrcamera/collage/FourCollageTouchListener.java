/*
 * Hands every touch on the attached view to the wrapped GestureDetector, so that detector's
 * listener, such as a long-press handler, receives the gestures.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class FourCollageTouchListener
        implements View.OnTouchListener
{

    FourCollageTouchListener(final FourCollageFrame frame, final GestureDetector gestureDetector) {
               this.frame = frame;
            detector = gestureDetector;
    }

    final GestureDetector detector;
    final FourCollageFrame frame;
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The detector's result decides whether the touch counts as consumed.
        return detector.onTouchEvent(event);
    }
}
