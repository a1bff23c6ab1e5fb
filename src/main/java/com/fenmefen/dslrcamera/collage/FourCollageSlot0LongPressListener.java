package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A long press on the first cell opens the options dialog for index 0.
 */
class FourCollageSlot0LongPressListener extends GestureDetector.SimpleOnGestureListener {


final FourCollageFrame frame;

   FourCollageSlot0LongPressListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        frame.showOptionsDialog(0);
    }
}
