package com.fenmefen.dslrcamera.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

@SuppressWarnings({"deprecation", "ResultOfMethodCallIgnored"})

class FourCollageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FourCollageFrame outer;

    FourCollageGestureListener(FourCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        outer.showOptionsDialog(2);
    }
}
