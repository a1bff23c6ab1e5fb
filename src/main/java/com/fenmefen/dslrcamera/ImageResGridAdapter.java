/*
 * Grid adapter that shows a fixed array of drawable resource ids, one image per cell. Each getView
 * call inflates a new item_grid_img view, sets its image from the id at that position and tags the
 * view with its holder. The count is the array length, so the array must not be null.
 */
package com.fenmefen.dslrcamera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImageResGridAdapter extends BaseAdapter {
    private final Integer[] resIds;
    private Context context;
    /**
     * Holds only the holder of the last cell built, since getView replaces it on each call.
     */
    ImageResViewHolder holder;

    public ImageResGridAdapter(Context context, Integer[] resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holder = new ImageResViewHolder();
        View gridView = inflater.inflate(R.layout.item_grid_img, null);

        holder.image = (ImageView) gridView.findViewById(R.id.img_theme);

        gridView.setTag(holder);

        // setImageResource loads the drawable on the calling thread, so each id must name an image
        // resource.
        holder.image.setImageResource(resIds[position]);

        // The cell fills its slot in both directions, with the params wrapped in AbsListView
        // params as a grid's children need.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(new AbsListView.LayoutParams(layoutParams));

        return gridView;
    }

    static class ImageResViewHolder{
        ImageView image;
    }
}
