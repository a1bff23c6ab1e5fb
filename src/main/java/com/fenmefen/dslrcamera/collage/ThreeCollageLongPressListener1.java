package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ThreeCollageLongPressListener1 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageLongPressListener1(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (collageFrame.isNotFirstPosition) {
            this.collageFrame.showStickerMenu(1);
        } else {
            this.collageFrame.showImageMenu(1);
        }
    }
}
