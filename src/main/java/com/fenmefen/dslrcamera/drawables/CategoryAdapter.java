/*
 * Feeds an AdapterView one cell per CategoryItem, reading the list it was given by reference
 * rather than from a copy. getView inflates or reuses a cell, fills the icon and IDText from the
 * item, and dims inactive items to 40% opacity. isEnabled marks those same items as not clickable.
 */
package com.fenmefen.dslrcamera.drawables;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.dslrcamera.R;

import java.util.List;

/**
 * Adapter of an editor's category strip. Each cell holds the category icon and the TextView
 * IDText that the category listeners look up.
 */
public class CategoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryItem> items;

    public CategoryAdapter(Context context, List<CategoryItem> items) {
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
    public boolean isEnabled(int position) {
        // Inactive entries report disabled, so the AdapterView does not treat taps on them as item
        // clicks.
        return items.get(position).isActive();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            // Only new cells are inflated; a recycled cell already has the item_category layout
            // and is just refilled.
            cell = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        }
        CategoryItem item = items.get(position);
        ((ImageView) cell.findViewById(R.id.category_icon)).setImageResource(item.getImage());
        ((TextView) cell.findViewById(R.id.IDText)).setText(item.getTag());
        cell.setAlpha(item.isActive() ? 1f : 0.4f);
        return cell;
    }
}
