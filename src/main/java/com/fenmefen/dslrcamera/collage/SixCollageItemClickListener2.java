package com.fenmefen.dslrcamera.collage;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

/**
 * Applies the overlay tapped in the item grid; items not enabled are ignored.
 */
class SixCollageItemClickListener2 implements TwoWayAdapterView.OnItemClickListener {
    final SixCollageFrame outer;

    SixCollageItemClickListener2(SixCollageFrame outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long i) {
        // Position indexes categoryViews2, so the list must match the adapter that is currently
        // shown.
        if(outer.categoryViews2.get(position).isEnabled()) {
            SixCollageFrame.overlayImage.setImageResource(outer.categoryViews2.get(position).getImage());
        }

    }
}
