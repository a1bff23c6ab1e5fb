/*
 * Routes a long press to the frame's options dialog for slot 4; other gestures fall through to the
 * SimpleOnGestureListener defaults.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FiveCollageSlot4LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final FiveCollageFrame frame;

    FiveCollageSlot4LongPressListener(FiveCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        frame.showOptionsDialog(4);

    }

}
