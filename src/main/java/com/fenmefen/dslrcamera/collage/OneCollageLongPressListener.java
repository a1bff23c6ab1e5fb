package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Long press on the single collage image. The choice of dialog depends on whether the background
 * shows around it.
 */
class OneCollageLongPressListener extends GestureDetector.SimpleOnGestureListener {

    final OneCollageFrame frame;

    OneCollageLongPressListener(OneCollageFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        if (frame.showsBackground)
            frame.showPhotoOptionsWithBackground(0);

        else
            frame.showPhotoOptions(0);

    }

}
