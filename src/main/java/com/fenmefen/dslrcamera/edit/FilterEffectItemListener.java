/*
 * Applies the tapped filter: builds a new tone-curve filter, loads it from the asset named
 * currentFilters[position], then sets it on the GPU image view and requests a redraw.
 */
package com.fenmefen.dslrcamera.edit;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

class FilterEffectItemListener implements TwoWayAdapterView.OnItemClickListener {
    final FilterActivity activity;

    FilterEffectItemListener(FilterActivity filterActivity) {
        activity = filterActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView parent, View view, int position, long id) {
        activity.filter = new GPUImageToneCurveFilter();
        try {
            activity.filterStream = activity.getApplicationContext().getAssets().open(activity.currentFilters[position]);
            activity.filter.setFromCurveFileInputStream(activity.filterStream);
            activity.filterStream.close();
        } catch (IOException e) { }
        // Reached even when reading the asset throws, because the exception is dropped, so the new
        // filter is applied with whatever curve it holds.
        activity.gpuImageView.setFilter(activity.filter);
        activity.gpuImageView.requestRender();
    }
}
