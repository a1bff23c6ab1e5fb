package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Shares the current image through the activity's generic share path with the same caption as the
 * other share listeners.
 */
class GenericShareClickListener implements View.OnClickListener
{

    final ShareActivitySingle shareActivity;

    GenericShareClickListener(ShareActivitySingle shareActivitysingle)
    {
        shareActivity = shareActivitysingle;
    }

    public void onClick(View view)
    {
        Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
        String s = (new StringBuilder()).append("Made with #").append(shareActivity.getResources().getString(R.string.app_name)).append(" android app").toString();
        shareActivity.shareGeneric("image/*", uri, s);
    }
}
