/*
 * Feeds an AdapterView one cell per CollageItem from the list it was given, showing only each
 * item's thumb. The full image stays in the item, which getItem returns by position, and item ids
 * are simply the positions.
 */
package com.fenmefen.dslrcamera.drawables;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenmefen.dslrcamera.R;

import java.util.List;

/**
 * Adapter of an editor's item strip: one cell per entry, showing the entry's thumbnail.
 */
public class CollageAdapter extends BaseAdapter {
    private final Context context;
    private final List<CollageItem> items;

    public CollageAdapter(Context context, List<CollageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            // A recycled cell keeps the item_collage layout, so only new cells are inflated, and
            // every cell gets its thumbnail replaced.
            cell = LayoutInflater.from(context).inflate(R.layout.item_collage, parent, false);
        }
        ImageView thumb = (ImageView) cell.findViewById(R.id.item_thumb);
        thumb.setImageResource(items.get(position).getThumb());
        return cell;
    }
}
