package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * On a long press on cell 0, shows the photo options with or without the background entry,
 * depending on showsBackground.
 */
class ThreeCollageLongPressListener0 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame frame;

    ThreeCollageLongPressListener0(ThreeCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (frame.showsBackground) {
            this.frame.showPhotoOptionsWithBackground(0);
        } else {
            this.frame.showPhotoOptions(0);
        }
    }
}
