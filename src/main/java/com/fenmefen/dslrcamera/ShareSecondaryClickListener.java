package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareSecondaryClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareSecondaryClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectedIndex = this.activity.viewPager.getCurrentItem();
        // The current page picks the path from the static imagePaths list, so the pager and that
        // list must stay the same length and order.
        this.activity.shareSecondary("image/*", Uri.fromFile(new File(ShareActivity.imagePaths.get(this.activity.viewPager.getCurrentItem()))), "Made with #" + this.activity.getResources().getString(R.string.app_name) + " android app");
    }
}
