package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageSlot2LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageSlot2LongPressListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (collageFrame.showsBackground) {
            this.collageFrame.showPhotoOptionsWithBackground(1);
        } else {
            this.collageFrame.showPhotoOptions(1);
        }
    }
}
