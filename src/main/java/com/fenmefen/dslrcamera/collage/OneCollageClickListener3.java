/*
 * A click on the attached view clears sticker focus on the single-photo collage frame.
 */
package com.fenmefen.dslrcamera.collage;

import android.view.View;

class OneCollageClickListener3
        implements View.OnClickListener
{
    OneCollageClickListener3(final OneCollageFrame frame) {
        this.frame = frame;
    }

    final OneCollageFrame frame;

    @Override
    public void onClick(View view)
    {
        frame.clearStickerFocus();
    }
}
