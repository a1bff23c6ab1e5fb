/*
 * Switches the filter editor from its category list to the filters of the tapped category.
 * Positions 0 to 7 each pair that category's array of asset names, stored as currentFilters for
 * later effect taps, with a grid adapter over that category's thumbnails. After that, the category
 * grid is hidden and the filter grid and back button are shown.
 */
package com.fenmefen.dslrcamera.edit;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class FilterCategoryItemListener implements TwoWayAdapterView.OnItemClickListener {
    final FilterActivity activity;

    FilterCategoryItemListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView parent, View view, int position, long id) {
        // Each branch sets currentFilters and the thumbnails together, because a tap at position p
        // in the filter grid opens currentFilters[p]. Both arrays of a category must share the
        // same order, and the name array needs at least as many entries as there are thumbnails.
        if (position == 0) {
            activity.currentFilters = activity.categoryFilters0;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs0));
        } else if (position == 1) {
            activity.currentFilters = activity.categoryFilters1;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs1));
        } else if (position == 2) {
            activity.currentFilters = activity.categoryFilters2;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs2));
        } else if (position == 3) {
            activity.currentFilters = activity.categoryFilters3;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs3));
        } else if (position == 4) {
            activity.currentFilters = activity.categoryFilters4;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs4));
        } else if (position == 5) {
            activity.currentFilters = activity.categoryFilters5;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs5));
        } else if (position == 6) {
            activity.currentFilters = activity.categoryFilters6;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs6));
        } else if (position == 7) {
            activity.currentFilters = activity.categoryFilters7;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs7));
        }
        // Runs for every position, so a position past 7 still swaps the grids and keeps the
        // previous adapter and currentFilters.
        activity.categoryGrid.setVisibility(View.GONE);
        activity.filterGrid.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
    }
}
