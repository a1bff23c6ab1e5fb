/*
 * Builds a feedback email and hands it to a chooser. The recipient comes from a string resource,
 * and the subject joins the app name with the installed version name. The body lists the device
 * name, SDK level and display size in pixels, so each report carries those details without the
 * user typing them.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

class EmailFeedbackClickListener implements View.OnClickListener
{

    final ShareActivitySingle shareActivity;

    EmailFeedbackClickListener(ShareActivitySingle shareActivitySingle)
    {
        shareActivity = shareActivitySingle;
    }

    public void onClick(View view)
    {
        // The default display's metrics supply the pixel sizes. On a 1080x1920 portrait screen the
        // body reads "Display Height  :1920px" and "Display Width  :1080px".
        DisplayMetrics displayMetrics = new DisplayMetrics();
        shareActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        PackageManager packageManager = shareActivity.getApplicationContext().getPackageManager();

        PackageInfo packageInfo;
        try
        {
            // Flags 0 asks only for basic package info, which is enough to read versionName.
            packageInfo = packageManager.getPackageInfo(shareActivity.getPackageName(), 0);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            // If the package lookup fails, packageInfo stays null and the versionName read below
            // throws.
            packageInfo = null;
        }

        String versionName = packageInfo.versionName;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The "message/rfc822" type steers the chooser toward email apps.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
            shareActivity.getResources().getString(R.string.email)
        });
        // Subject: app name, a space, the version ("X 1.2").
        intent.putExtra(Intent.EXTRA_SUBJECT, shareActivity.getResources().getString(R.string.app_name) + " " + versionName);
        // Build.VERSION.SDK_INT is the API level number, for example 23, not a release name.
        intent.putExtra(Intent.EXTRA_TEXT, "\n Device :" + ShareActivitySingle.getDeviceName() + "\n SystemVersion:" + Build.VERSION.SDK_INT + "\n Display Height  :" + height + "px\n Display Width  :" + width + "px\n\n Please write your problem to us we will try our dslerrrrr to solve it ..\n");
        // createChooser makes the user pick an app each time, under the title "Send Email".
        shareActivity.startActivity(Intent.createChooser(intent, "Send Email"));
    }
}
