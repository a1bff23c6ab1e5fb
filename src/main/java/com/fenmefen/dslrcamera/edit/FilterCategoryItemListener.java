package com.fenmefen.dslrcamera.edit;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class FilterCategoryItemListener implements TwoWayAdapterView.OnItemClickListener {
    final FilterActivity activity;

    FilterCategoryItemListener(FilterActivity filteractivity) {
        activity = filteractivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView k1, View view, int i, long l) {
        if (i == 0) {
            activity.currentFilters = activity.categoryFilters0;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs0));
        } else if (i == 1) {
            activity.currentFilters = activity.categoryFilters1;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs1));
        } else if (i == 2) {
            activity.currentFilters = activity.categoryFilters2;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs2));
        } else if (i == 3) {
            activity.currentFilters = activity.categoryFilters3;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs3));
        } else if (i == 4) {
            activity.currentFilters = activity.categoryFilters4;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs4));
        } else if (i == 5) {
            activity.currentFilters = activity.categoryFilters5;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs5));
        } else if (i == 6) {
            activity.currentFilters = activity.categoryFilters6;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs6));
        } else if (i == 7) {
            activity.currentFilters = activity.categoryFilters7;
            activity.filterGrid.setAdapter(new ArtThemeAdapter(activity, activity.categoryThumbs7));
        }
        activity.categoryGrid.setVisibility(8);
        activity.filterGrid.setVisibility(0);
        activity.backButton.setVisibility(0);
    }
}
