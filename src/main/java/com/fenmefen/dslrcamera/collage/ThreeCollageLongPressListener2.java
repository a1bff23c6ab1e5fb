package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageLongPressListener2 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageLongPressListener2(ThreeCollageFrame threeCollageFrame) {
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
