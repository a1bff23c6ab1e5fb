package com.fenmefen.dslrcamera.edit;

import android.view.View;

class FilterToggleClickListener implements View.OnClickListener {
    final FilterActivity activity;

    FilterToggleClickListener(FilterActivity filteractivity) {
        activity = filteractivity;
    }

    @Override
    public void onClick(View view) {
        activity.categoryGrid.setVisibility(0);
        activity.filterGrid.setVisibility(8);
        activity.backButton.setVisibility(8);
    }
}
