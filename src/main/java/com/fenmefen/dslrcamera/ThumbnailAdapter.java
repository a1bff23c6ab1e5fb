/*
 * List adapter that shows drawable resource ids as images, loading each one into a row's ImageView
 * with Picasso. The item count comes from the thumbnail array, while the ArrayAdapter's own string
 * list stays empty.
 */
package com.fenmefen.dslrcamera;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ThumbnailAdapter extends ArrayAdapter<String> {

	private Integer[] thumbnails;
	private Activity activity;

	public ThumbnailAdapter(Activity activity, Integer[] thumbnails) {
		// pass context and data to the custom adapter
		super(activity, R.layout.list_item);
		this.activity = activity;
		this.thumbnails = thumbnails;
	}

	public int getCount() {
		return thumbnails.length;
	}

	public View getView(int position, View view, ViewGroup parent) {
        // Each call inflates a fresh row. With a null root the true flag has no effect, and the
        // row is returned unattached.
        View v = activity.getLayoutInflater().inflate(R.layout.list_item,
				null, true);
        ImageView imageView = (ImageView) v.findViewById(R.id.text_item);
		// Picasso loads the resource off the main thread and sets it into the view when it is
		// ready.
		Picasso.with(activity).load(thumbnails[position]).into(imageView);
		return v;

	}
}
