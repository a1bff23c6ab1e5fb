package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener for the fourth-frame area that opens the options dialog on a long press.
 */
class FourCollageSlot3LongPressListener
        extends GestureDetector.SimpleOnGestureListener
{
    FourCollageSlot3LongPressListener(final FourCollageFrame frame)
    {
        this.frame = frame;
    }

    final FourCollageFrame frame;
    @Override
    public void onLongPress(MotionEvent e)
    {
      // Argument 3 identifies which cell's options the dialog acts on.
      frame.showOptionsDialog(3);
    }
}
