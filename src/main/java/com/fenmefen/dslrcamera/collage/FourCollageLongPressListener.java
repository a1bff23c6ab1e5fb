/*
 * Turns a long press into showOptionsDialog(0) on the four-photo frame; the alternate listener
 * passes 1, so the argument alone tells the two gestures apart.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FourCollageLongPressListener extends GestureDetector.SimpleOnGestureListener {


final FourCollageFrame frame;

   FourCollageLongPressListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        frame.showOptionsDialog(0);
    }
}
