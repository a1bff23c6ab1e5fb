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

    OtherShareClickListener(ShareActivitySingle shareActivitysingle)
    {
        shareActivity = shareActivitysingle;
    }

    public void onClick(View view)
    {
        android.net.Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
        String s = (new StringBuilder()).append("Made with #").append(shareActivity.getResources().getString(R.string.app_name)).append(" android app").toString();
        shareActivity.shareOther("image/*", uri, s);
    }
}
