/*
 * Returns the filter editor from a category's filters to the category list, undoing the visibility
 * changes made when a category is tapped.
 */
package com.fenmefen.dslrcamera.edit;

import android.view.View;

class FilterToggleClickListener implements View.OnClickListener {
    final FilterActivity activity;

    FilterToggleClickListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        activity.categoryGrid.setVisibility(View.VISIBLE);
        activity.filterGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
    }
}
