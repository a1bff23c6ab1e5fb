/*
 * Turns an array of drawable resource ids into a grid of circular thumbnails. The item count is
 * the array length, and each cell loads its resource through Picasso, cropped to a circle and
 * showing a round placeholder while it loads.
 */
package com.fenmefen.dslrcamera.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenmefen.dslrcamera.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class ArtThemeAdapter extends BaseAdapter {
    private Context context;
    ViewHolder holder;
    /**
     * Entries are unboxed for Picasso.load(int), so a null entry throws when its cell is drawn.
     */
    private final Integer themes[];

    public ArtThemeAdapter(Context context, Integer themes[]) {
        super();
        this.context = context;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.length;
    }

    @Override
    public Object getItem(int i) {
        // Items are known only by position: getItem always returns null and getItemId always
        // returns 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The recycled view argument is ignored, so every call inflates a new cell and a new
        // holder. The holder field keeps only the last one created.
        holder = new ViewHolder();
        view = inflater.inflate(R.layout.edit_art_grid_item, null);
        holder.image = (ImageView) view.findViewById(R.id.img_theme);
        view.setTag(holder);
        RequestCreator request = Picasso.with(context).load(themes[position]);
        request.transform(new CropCircleTransformation());
        request.placeholder(R.drawable.round_placeholder);
        request.into(holder.image);
        return view;
    }

    static class ViewHolder {
        ImageView image;
    }
}
