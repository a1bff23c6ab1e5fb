/*
 * Shares the image at the activity's imagePath to Facebook with a "Made with #<app name> android
 * app" caption. If the Facebook app package is not installed, the activity's not-installed handler
 * runs instead.
 */
package com.fenmefen.dslrcamera;

import android.net.Uri;
import android.view.View;

import java.io.File;

class FacebookShareClickListener implements View.OnClickListener
{
    final ShareActivitySingle shareActivity;

    FacebookShareClickListener(ShareActivitySingle shareActivitySingle)
    {
        shareActivity = shareActivitySingle;
    }

    public void onClick(View view)
    {
        // The package is checked before any URI or caption is built, so nothing is prepared when
        // the share cannot go there.
        if(shareActivity.isPackageInstalled("com.facebook.katana"))
        {
            Uri uri = Uri.fromFile(new File(shareActivity.imagePath));
            String caption = "Made with #" + shareActivity.getResources().getString(R.string.app_name) + " android app";
            shareActivity.shareToFacebook("image/*", uri, caption);
        } else
        {
            shareActivity.handleFacebookNotInstalled();
        }
    }
}
