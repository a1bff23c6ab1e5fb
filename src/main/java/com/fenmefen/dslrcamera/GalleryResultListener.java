/*
 * Handles the GalleryFinal photo picker's result for the main activity. A failure shows the
 * library's message as a short toast. A success copies the picked photos into the activity's
 * photoList and opens FilterActivity on the first photo's path.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.widget.Toast;

import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

class GalleryResultListener implements GalleryFinal.OnHanlderResultCallback {
    final MainActivity1 activity;

    GalleryResultListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        if (list != null) {
            // photoList is replaced rather than appended to, and get(0) below expects at least one
            // photo in the result.
            this.activity.photoList.clear();
            this.activity.photoList.addAll(list);
            String path = this.activity.photoList.get(0).getPhotoPath();
            Intent intent = new Intent(this.activity, FilterActivity.class);
            // Only the first photo's path travels to FilterActivity, under the "image" key.
            intent.putExtra("image", path);
            intent.putExtra("module", 1);
            this.activity.startActivity(intent);
        }
    }
}
