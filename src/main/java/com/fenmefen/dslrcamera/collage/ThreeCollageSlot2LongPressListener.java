package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageSlot2LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame frame;

    ThreeCollageSlot2LongPressListener(ThreeCollageFrame frame) {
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
