package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.widget.Toast;

import com.fenmefen.dslrcamera.edit.FilterActivity;

import java.util.List;

class GalleryResultListener implements cn.finalteam.galleryfinal.e_2.a_2 {
    final MainActivity1 activity;

    GalleryResultListener(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(int requestCode, String errorCode) {
        // The error string is shown directly to the user as a short toast.
        Toast.makeText(this.activity, errorCode, 0).show();
    }

    @Override
    public void a(int requestCode, List<cn.finalteam.galleryfinal.b.b_2> list) {
        if (list != null) {
            this.activity.photoList.clear();
            this.activity.photoList.addAll(list);
            // Only the first picked photo is used; an empty non-null list would throw here.
            String path = ((cn.finalteam.galleryfinal.b.b_2) this.activity.photoList.get(0)).c();
            Intent intent = new Intent(this.activity, FilterActivity.class);
            intent.putExtra("image", path);
            // Module 1 is passed as given to FilterActivity.
            intent.putExtra("module", 1);
            this.activity.startActivity(intent);
        }
    }
}
