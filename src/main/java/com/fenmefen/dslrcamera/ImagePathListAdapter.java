/*
 * RecyclerView adapter that shows one image per stored path. Each holder is inflated from the
 * images layout, sized from the screen height once at creation, and set as its image's click
 * listener. Binding then decodes the file at that position straight from storage. The path list
 * drives both the count and the bound item, so it is shared with whoever passed it in.
 */
package com.fenmefen.dslrcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

public class ImagePathListAdapter extends RecyclerView.Adapter<ImagePathListAdapter.ImageViewHolder> {

    Context context;
    ArrayList<String> paths;

    public ImagePathListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        String bitmapPath = paths.get(position);

        File file = new File(bitmapPath);
        // A missing file clears the holder's previous bitmap, so a reused row shows no other
        // item's image.
        if (file.exists()) {
            // decodeFile reads the whole image at its stored size and returns null if the file
            // can't be decoded, which also leaves the thumbnail empty.
            Bitmap bitmap = BitmapFactory.decodeFile(bitmapPath);
            holder.thumbnail.setImageBitmap(bitmap);
        } else {
            holder.thumbnail.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params
        // while leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.images, parent, false);

        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;

        public ImageViewHolder(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.image);

            thumbnail.setOnClickListener(this);
            // Sizing runs once per holder, not per bind, so it depends only on the screen and not
            // on the image.
            adjustItemSize(itemView);
        }

        // Sizes the item relative to the screen height (220px on a 1280px tall screen, square)
        private void adjustItemSize(View itemView) {
            int deviceHeight = itemView.getResources().getDisplayMetrics().heightPixels;
            View detailsView = itemView.findViewById(R.id.appDetails);
            // The cast requires appDetails to sit inside a FrameLayout; with any other parent it
            // throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailsView.getLayoutParams();

            // Multiplying before dividing keeps precision in integer math: a 1920px tall screen
            // gives 1920*220/1280 = 330, and a 1080px one gives 237600/1280 = 185 after
            // truncation.
            int height = deviceHeight * 220 / 1280;
            int width = height * 220 / 220;
            params.width = width;
            params.height = height;
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
