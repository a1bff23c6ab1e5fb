/*
 * Long-press handler for cell 2 that opens the photo options for that cell, including the
 * background entry only when the frame's showsBackground flag is set.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageLongPressListener2 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame frame;

    ThreeCollageLongPressListener2(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (frame.showsBackground) {
            this.frame.showPhotoOptionsWithBackground(2);
        } else {
            this.frame.showPhotoOptions(2);
        }
    }
}
