/*
 * Gesture listener that overrides only the long press, opening the frame's photo options for index
 * 0; the alternate listener uses index 1.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TwoCollageLongPressListener
        extends GestureDetector.SimpleOnGestureListener
{
    final TwoCollageFrame frame;

    TwoCollageLongPressListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    public void onLongPress(MotionEvent e)
    {
        // showsBackground chooses the options variant that includes background choices.
        if (this.frame.showsBackground)
        {
            this.frame.showPhotoOptionsWithBackground(0);
            // Returning here stops the plain options from also opening.
            return;
        }
        this.frame.showPhotoOptions(0);
    }
}
