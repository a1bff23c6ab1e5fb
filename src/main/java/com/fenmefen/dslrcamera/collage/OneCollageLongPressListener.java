package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Long press on the single collage image. The choice of dialog depends on whether a frame is
 * enabled.
 */
class OneCollageLongPressListener extends GestureDetector.SimpleOnGestureListener {

    final OneCollageFrame frame;

    OneCollageLongPressListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        if (frame.frameEnabled) // If the frame is there
            frame.showBackgroundOptionsDialog(0);

        else
            frame.showFrameOptionsDialog(0);

    }

}
