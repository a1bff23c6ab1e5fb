package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Long press on the six-slot frame opens the item options dialog.
 */
class SixCollageLongPressListener extends GestureDetector.SimpleOnGestureListener{
    final SixCollageFrame frame;

    SixCollageLongPressListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {

        // Argument 2 is the slot whose options the dialog shows.
        frame.showOptionsDialog(2);

    }

}
