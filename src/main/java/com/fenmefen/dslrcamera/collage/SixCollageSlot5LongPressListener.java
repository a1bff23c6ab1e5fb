package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

//gesture detector to decide on longpress
class SixCollageSlot5LongPressListener extends GestureDetector.SimpleOnGestureListener {
    final SixCollageFrame frame;

    SixCollageSlot5LongPressListener(SixCollageFrame frame){
        this.frame = frame;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long press on a cell opens the options dialog for position 5.
        frame.showOptionsDialog(5);
    }
}
