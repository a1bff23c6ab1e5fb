package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A long press on the third cell opens the options dialog for index 2.
 */
@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})

class FourCollageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FourCollageFrame frame;

    FourCollageGestureListener(FourCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        frame.showOptionsDialog(2);
    }
}
