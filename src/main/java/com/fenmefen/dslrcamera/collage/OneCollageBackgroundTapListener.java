package com.fenmefen.dslrcamera.collage;

import android.view.View;

/**
 * Click handler that drops focus from all stickers when the background is tapped.
 */
class OneCollageBackgroundTapListener
        implements View.OnClickListener
{
    OneCollageBackgroundTapListener(final OneCollageFrame photoCollageFrame) {
        frame = photoCollageFrame;
    }

    final OneCollageFrame frame;

    @Override
    public void onClick(View paramView)
    {
        frame.clearStickerFocus();
    }
}
