/*
 * Turns a long press into showOptionsDialog(1) on the four-photo frame; the other long-press
 * listener passes 0 instead.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FourCollageAltLongPressListener extends GestureDetector.SimpleOnGestureListener {


final FourCollageFrame frame;

   FourCollageAltLongPressListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        frame.showOptionsDialog(1);

    }
}
