/*
 * Gesture callback that reacts only to a long press, which opens the frame's options dialog for
 * cell 0; other gestures keep the default behavior of doing nothing.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FiveCollageLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final FiveCollageFrame frame;

    FiveCollageLongPressListener(FiveCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.frame.showOptionsDialog(0);
    }
}
