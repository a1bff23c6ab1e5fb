package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A long press on the first cell opens the options dialog for index 0.
 */
class FourCollageLongPressListener extends GestureDetector.SimpleOnGestureListener {


final FourCollageFrame collageFrame;

   FourCollageLongPressListener(FourCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        collageFrame.showOptionsDialog(0);
    }
}
