/*
 * Stand-in for the TwoWayGridView library's TwoWayGridView (com.jess.ui): one horizontal row that
 * shows every view of its ListAdapter side by side, scrolls sideways, rebuilds the row when the
 * adapter's data change, and reports a tap on an item with its position and the adapter's item id.
 */
package com.jess.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {

    private final LinearLayout row;
    private ListAdapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public TwoWayGridView(Context context) {
        this(context, null);
    }

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollTo(0, 0);
        fillRow();
    }

    /** Replaces the row's children with one fresh view per adapter position. */
    private void fillRow() {
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int position = 0; position < count; position++) {
            // Always passes a null convertView, so every rebuild makes fresh views, where the
            // library recycles them.
            View child = adapter.getView(position, null, row);
            if (child == null) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof LinearLayout.LayoutParams)) {
                int width = params != null ? params.width : LinearLayout.LayoutParams.WRAP_CONTENT;
                int height = params != null ? params.height : LinearLayout.LayoutParams.MATCH_PARENT;
                params = new LinearLayout.LayoutParams(width, height);
            }
            final int itemPosition = position;
            // Replaces any click listener the adapter set on the item view; the library leaves
            // items' own listeners alone.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null && itemPosition < adapter.getCount() && adapter.isEnabled(itemPosition)) {
                        performItemClick(v, itemPosition, adapter.getItemId(itemPosition));
                    }
                }
            });
            row.addView(child, params);
        }
        requestLayout();
        invalidate();
    }
}
