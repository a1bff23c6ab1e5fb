/*
 * Opens the frame's options dialog for slot 1 on a long press; every other gesture keeps the
 * SimpleOnGestureListener defaults.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FiveCollageSlot1LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final FiveCollageFrame frame;

    FiveCollageSlot1LongPressListener(FiveCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        frame.showOptionsDialog(1);
    }

}
