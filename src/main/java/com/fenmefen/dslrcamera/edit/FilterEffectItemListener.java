package com.fenmefen.dslrcamera.edit;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

class FilterEffectItemListener implements TwoWayAdapterView.OnItemClickListener {
    final FilterActivity activity;

    FilterEffectItemListener(FilterActivity filteractivity) {
        activity = filteractivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView k1, View view, int i, long l) {
        activity.filter = new GPUImageToneCurveFilter();
        try {
            activity.filterStream = activity.getApplicationContext().getAssets().open(activity.currentFilters[i]);
            activity.filter.setFromCurveFileInputStream(activity.filterStream);
            activity.filterStream.close();
        } catch (IOException ioexception) { }
        activity.gpuImageView.setFilter(activity.filter);
        activity.gpuImageView.requestRender();
    }
}
