package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that clears sticker focus.
 */
class SixCollageButtonClickListener
        implements View.OnClickListener
{
    final SixCollageFrame frame;

    SixCollageButtonClickListener(SixCollageFrame paramSixCollageFrame) {
        this.frame = paramSixCollageFrame;
    }

    public void onClick(View paramView)
    {
        this.frame.clearStickerFocus();
    }
}
