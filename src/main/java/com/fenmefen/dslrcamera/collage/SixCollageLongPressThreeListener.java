/*
 * On a long press, opens the options dialog of the SixCollageFrame for cell 3.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

//gesture detector to decide on longpress
class SixCollageLongPressThreeListener extends GestureDetector.SimpleOnGestureListener {
    final SixCollageFrame frame;

    SixCollageLongPressThreeListener(SixCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The event is not read, and the cell number 3 is fixed.
        frame.showOptionsDialog(3);
    }
}
