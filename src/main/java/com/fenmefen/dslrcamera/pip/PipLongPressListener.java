/*
 * Turns a long press seen by a GestureDetector into a call to the frame's showStickerOptions with
 * argument 0; other gestures keep the default handling.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PipLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final PIPFrame frame;

    PipLongPressListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        frame.showStickerOptions(0);
    }
}
