/*
 * Long-press handler for cell 1 that opens the photo options for that cell, including the
 * background entry only when the frame's showsBackground flag is set.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageLongPressListener1 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame frame;

    ThreeCollageLongPressListener1(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (frame.showsBackground) {
            this.frame.showPhotoOptionsWithBackground(1);
        } else {
            this.frame.showPhotoOptions(1);
        }
    }
}
