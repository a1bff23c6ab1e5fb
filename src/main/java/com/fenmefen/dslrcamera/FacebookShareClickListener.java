package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Opens Facebook's share flow for the current image only when the Facebook app package is present;
 * otherwise the activity handles the missing app.
 */
class FacebookShareClickListener implements View.OnClickListener
{
    final ShareActivitySingle shareActivity;

    FacebookShareClickListener(ShareActivitySingle shareActivitysingle)
    {
        shareActivity = shareActivitysingle;
    }

    public void onClick(View view)
    {
        if(shareActivity.isPackageInstalled("com.facebook.katana"))
        {
            android.net.Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
            // Caption reads "Made with #" plus the app_name string plus " android app".
            String s = (new StringBuilder()).append("Made with #").append(shareActivity.getResources().getString(R.string.app_name)).append(" android app").toString();
            shareActivity.shareToFacebook("image/*", uri, s);
        } else
        {
            shareActivity.handleFacebookNotInstalled();
        }
    }
}
