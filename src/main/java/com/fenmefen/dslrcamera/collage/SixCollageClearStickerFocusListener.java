package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that clears sticker focus.
 */
class SixCollageClearStickerFocusListener
        implements View.OnClickListener
{
    final SixCollageFrame frame;

    SixCollageClearStickerFocusListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(View view)
    {
        this.frame.clearStickerFocus();
    }
}
