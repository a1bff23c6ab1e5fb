package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * On a long press on cell 0, shows the sticker menu or the image menu, depending on
 * isNotFirstPosition.
 */
class ThreeCollageLongPressListener0 extends GestureDetector.SimpleOnGestureListener {
    final ThreeCollageFrame collageFrame;

    ThreeCollageLongPressListener0(ThreeCollageFrame threeCollageFrame) {
        collageFrame = threeCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (collageFrame.isNotFirstPosition) {
            this.collageFrame.showStickerMenu(0);
        } else {
            this.collageFrame.showImageMenu(0);
        }
    }
}
