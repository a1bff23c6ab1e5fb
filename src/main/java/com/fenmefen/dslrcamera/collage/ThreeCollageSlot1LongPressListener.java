package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * On a long press on cell 0, shows the photo options with or without the background entry,
 * depending on showsBackground.
 */
class ThreeCollageSlot1LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageSlot1LongPressListener(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (collageFrame.showsBackground) {
            this.collageFrame.showPhotoOptionsWithBackground(0);
        } else {
            this.collageFrame.showPhotoOptions(0);
        }
    }
}
