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

/**
 * Grid adapter that shows one thumbnail for each drawable resource id in themes.
 */
public class ArtThemeAdapter extends BaseAdapter {
    private Context context;
    ViewHolder holder;
    private final Integer themes[];

    public ArtThemeAdapter(Context context1, Integer ainteger[]) {
        super();
        context = context1;
        themes = ainteger;
    }

    @Override
    public int getCount() {
        return themes.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        LayoutInflater layoutinflater = (LayoutInflater) context.getSystemService("layout_inflater");
        new View(context);
        holder = new ViewHolder();
        view = layoutinflater.inflate(R.layout.edit_art_grid_item, null);
        holder.image = (ImageView) view.findViewById(R.id.img_theme);
        view.setTag(holder);
        RequestCreator j = Picasso.with(context).load(themes[i].intValue());
        j.transform(new jp.wasabeef.picasso.transformations.CropCircleTransformation());
        j.placeholder(R.drawable.round_placeholder);
        j.into(holder.image);
        return view;
    }

    static class ViewHolder {
        ImageView image;
    }
}
