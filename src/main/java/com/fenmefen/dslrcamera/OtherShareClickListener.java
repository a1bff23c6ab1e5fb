package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares the current image through the activity's other share path, reusing the shared caption
 * format.
 */
class OtherShareClickListener implements View.OnClickListener
{

    final ShareActivitySingle shareActivity;

    OtherShareClickListener(ShareActivitySingle shareActivitySingle)
    {
        shareActivity = shareActivitySingle;
    }

    public void onClick(View view)
    {
        Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
        String caption = "Made with #" + shareActivity.getResources().getString(R.string.app_name) + " android app";
        shareActivity.shareOther("image/*", uri, caption);
    }
}
