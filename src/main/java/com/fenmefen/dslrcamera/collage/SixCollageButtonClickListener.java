/*
 * Click handler whose only work is to clear sticker focus on the six-photo collage frame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class SixCollageButtonClickListener
        implements View.OnClickListener
{
    final SixCollageFrame frame;

    SixCollageButtonClickListener(SixCollageFrame frame) {
        this.frame = frame;
    }

    public void onClick(View view)
    {
        this.frame.clearStickerFocus();
    }
}
