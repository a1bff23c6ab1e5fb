package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageSlot3LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame frame;

    ThreeCollageSlot3LongPressListener(ThreeCollageFrame frame) {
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
