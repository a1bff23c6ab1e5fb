/*
 * Feeds a grid with one cell per file, showing a Glide thumbnail with the file's name and path.
 * paths and names are parallel arrays; getCount follows paths, so names must be at least as long.
 * Each getView call inflates a new art_grid_item view, fills it and tags it with its holder.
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
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

public class FileListAdapter extends BaseAdapter {
    private Context context;
    private String[] paths;
    private String[] names;
    /**
     * Holds only the holder of the most recently built cell; each getView call overwrites it.
     */
    GridViewHolder holder;

    public FileListAdapter(Context context, String[] paths, String[] names) {
        this.context = context;
        this.paths = paths;
        this.names = names;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        holder = new GridViewHolder();
        View gridView = inflater.inflate(R.layout.art_grid_item, null);

        holder.thumbnail = (ImageView) gridView.findViewById(R.id.img_theme);
        holder.nameText = (TextView) gridView.findViewById(R.id.txt_name);
        holder.pathText = (TextView) gridView.findViewById(R.id.txt_path);

        gridView.setTag(holder);

        DrawableTypeRequest<String> loadRequest = Glide.with(context).load("file://" + paths[position]);

        // With the disk cache off and the memory cache skipped, each thumbnail is decoded from the
        // file again, so an image rewritten under the same path shows its current content.
        loadRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
        loadRequest.skipMemoryCache(true);
        loadRequest.into(holder.thumbnail);

        holder.nameText.setText(names[position]);
        holder.pathText.setText(paths[position]);

        // The cell is set to MATCH_PARENT in both directions, wrapped in AbsListView params
        // because that is the type a grid's children carry.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(new AbsListView.LayoutParams(layoutParams));

        return gridView;
    }

    static class GridViewHolder{
        ImageView thumbnail;
        TextView nameText;
        TextView pathText;
    }
}
