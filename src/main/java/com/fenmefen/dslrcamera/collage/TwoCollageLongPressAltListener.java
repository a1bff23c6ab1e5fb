/*
 * Gesture listener that overrides only the long press, opening the frame's photo options for index
 * 1; the companion listener does the same for index 0.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TwoCollageLongPressAltListener
        extends GestureDetector.SimpleOnGestureListener
{
    final TwoCollageFrame frame;

    TwoCollageLongPressAltListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    public void onLongPress(MotionEvent e)
    {
        // showsBackground chooses the options variant that includes background choices.
        if (this.frame.showsBackground)
        {
            this.frame.showPhotoOptionsWithBackground(1);
            // Returning keeps the plain options from opening as well.
            return;
        }
        this.frame.showPhotoOptions(1);
    }
}
