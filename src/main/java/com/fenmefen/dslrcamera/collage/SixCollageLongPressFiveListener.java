/*
 * On a long press, opens the options dialog of the SixCollageFrame for cell 5.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

//gesture detector to decide on longpress
class SixCollageLongPressFiveListener extends GestureDetector.SimpleOnGestureListener {
    final SixCollageFrame frame;

    SixCollageLongPressFiveListener(SixCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The MotionEvent is not used, because only the cell number is passed on.
        frame.showOptionsDialog(5);
    }
}
