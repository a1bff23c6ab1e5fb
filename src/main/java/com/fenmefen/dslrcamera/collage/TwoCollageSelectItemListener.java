package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies a tapped background to the blur image view; items not marked selectable are ignored.
 */
class TwoCollageSelectItemListener implements TwoWayAdapterView.OnItemClickListener {
    final TwoCollageFrame frame;

    TwoCollageSelectItemListener(TwoCollageFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        if (this.frame.backgroundItems.get(position).isEnabled()) {
            // Clearing the drawable first forces the view to reload even when the same resource is
            // chosen again.
            TwoCollageFrame.blurImage.setImageDrawable(null);
            TwoCollageFrame.blurImage.setImageResource(this.frame.backgroundItems.get(position).getImage());
        }
    }
}
