/*
 * Gesture listener that opens the frame's options dialog for slot 1 on a long press; other
 * gestures keep the SimpleOnGestureListener defaults.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Long press on item 1
class SixCollageSlot1LongPressListener extends GestureDetector.SimpleOnGestureListener {

    final SixCollageFrame frame;

    SixCollageSlot1LongPressListener(SixCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        frame.showOptionsDialog(1);
    }

}
