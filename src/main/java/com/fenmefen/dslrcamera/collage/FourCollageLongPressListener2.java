/*
 * Long presses reported by a GestureDetector open the four-cell frame's options dialog with
 * argument 3. Other gestures keep SimpleOnGestureListener's defaults.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FourCollageLongPressListener2
        extends GestureDetector.SimpleOnGestureListener
{
    FourCollageLongPressListener2(final FourCollageFrame frame)
    {
        this.frame = frame;
    }

    final FourCollageFrame frame;
    @Override
    public void onLongPress(MotionEvent e)
    {
      frame.showOptionsDialog(3);
    }
}
