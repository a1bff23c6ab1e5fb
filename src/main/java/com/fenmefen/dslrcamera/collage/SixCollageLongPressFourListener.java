/*
 * On a long press, opens the options dialog of the SixCollageFrame for cell 4.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

//gesture detector to decide on longpress
class SixCollageLongPressFourListener extends GestureDetector.SimpleOnGestureListener {
    final SixCollageFrame frame;

    SixCollageLongPressFourListener(SixCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The event itself is ignored, and only the fixed cell number 4 is passed on.
        frame.showOptionsDialog(4);
    }
}
