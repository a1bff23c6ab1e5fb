/*
 * Handles a tap in the gallery grid by giving ShareActivity the gallery's paths through its static
 * list and starting it with the tapped position as the "Position" extra.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Opens the share pager over the gallery's pictures, on the one tapped.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener
{
    final GalleryActivity galleryActivity;

    GalleryItemClickListener(GalleryActivity activity)
    {
        galleryActivity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A new list is built on each tap. The position is reused as the pager index, so the
        // grid's items must follow the order of paths.
        ShareActivity.imagePaths = new ArrayList<String>(Arrays.asList(galleryActivity.paths));
        Intent intent = new Intent(galleryActivity, ShareActivity.class);
        intent.putExtra("Position", position);
        galleryActivity.startActivity(intent);
    }
}
