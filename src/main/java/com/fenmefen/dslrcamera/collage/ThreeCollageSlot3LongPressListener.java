package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageSlot3LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageSlot3LongPressListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (collageFrame.showsBackground) {
            this.collageFrame.showPhotoOptionsWithBackground(2);
        } else {
            this.collageFrame.showPhotoOptions(2);
        }
    }
}
