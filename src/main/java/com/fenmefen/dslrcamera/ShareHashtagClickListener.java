package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareHashtagClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareHashtagClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectedIndex = this.activity.viewPager.getCurrentItem();
        // The page index also indexes the static imagePaths list, so pager pages and paths must
        // line up one to one.
        this.activity.shareHashtag("image/*", Uri.fromFile(new File(ShareActivity.imagePaths.get(this.activity.viewPager.getCurrentItem()))), "Made with #" + this.activity.getResources().getString(R.string.app_name) + " android app");
    }
}
