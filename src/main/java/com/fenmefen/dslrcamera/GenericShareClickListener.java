package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

class GenericShareClickListener implements View.OnClickListener
{

    final ShareActivitySingle shareActivity;

    GenericShareClickListener(ShareActivitySingle shareActivitySingle)
    {
        shareActivity = shareActivitySingle;
    }

    public void onClick(View view)
    {
        Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
        // For an app name "X" the caption reads "Made with #X android app".
        String caption = "Made with #" + shareActivity.getResources().getString(R.string.app_name) + " android app";
        shareActivity.shareGeneric("image/*", uri, caption);
    }
}
