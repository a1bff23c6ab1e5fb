package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A long press on the second cell opens the options dialog for index 1.
 */
class FourCollageAltLongPressListener extends GestureDetector.SimpleOnGestureListener {


final FourCollageFrame collageFrame;

   FourCollageAltLongPressListener(FourCollageFrame cActivity) {
        collageFrame = cActivity;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        collageFrame.showOptionsDialog(1);

    }
}
