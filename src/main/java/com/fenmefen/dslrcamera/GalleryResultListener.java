package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.widget.Toast;

import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.util.List;

class GalleryResultListener implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final MainActivity1 activity;

    GalleryResultListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorCode) {
        // The error string is shown directly to the user as a short toast.
        Toast.makeText(this.activity, errorCode, 0).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
        if (list != null) {
            this.activity.photoList.clear();
            this.activity.photoList.addAll(list);
            // Only the first picked photo is used; an empty non-null list would throw here.
            String path = ((cn.finalteam.galleryfinal.model.PhotoInfo) this.activity.photoList.get(0)).getPhotoPath();
            Intent intent = new Intent(this.activity, FilterActivity.class);
            intent.putExtra("image", path);
            // Module 1 is passed as given to FilterActivity.
            intent.putExtra("module", 1);
            this.activity.startActivity(intent);
        }
    }
}
