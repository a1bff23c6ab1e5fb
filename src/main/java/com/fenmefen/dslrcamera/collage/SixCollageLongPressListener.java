package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Long press on the six-slot frame opens the item options dialog.
 */
class SixCollageLongPressListener extends GestureDetector.SimpleOnGestureListener{
    final SixCollageFrame frame;

    SixCollageLongPressListener(SixCollageFrame sixCollageFrame) {
        frame = sixCollageFrame;
    }

    @Override
    public void onLongPress(MotionEvent e) {

        // Argument 2 picks which options variant the dialog shows for this gesture.
        frame.showItemOptionsDialog(2);

    }

}
