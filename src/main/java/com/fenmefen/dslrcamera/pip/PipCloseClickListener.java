/*
 * Returns from a category's item grid to the category list: it hides the item grid and back
 * button, shows the category grid and has the frame set it up again.
 */
package com.fenmefen.dslrcamera.pip;

import android.view.View;

class PipCloseClickListener implements View.OnClickListener {
    final PIPFrame frame;

    PipCloseClickListener(PIPFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.itemGrid.setVisibility(View.GONE);
        frame.backButton.setVisibility(View.GONE);
        frame.categoryGrid.setVisibility(View.VISIBLE);
        frame.setupCategoryGrid();
    }
}
