package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareImageClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectedIndex = this.activity.viewPager.getCurrentItem();
        // The pager index doubles as the index into the static imagePaths, so both must hold the
        // same items in the same order.
        this.activity.shareImage("image/*", Uri.fromFile(new File(ShareActivity.imagePaths.get(this.activity.viewPager.getCurrentItem()))), "#" + this.activity.getResources().getString(R.string.app_name));
    }
}
