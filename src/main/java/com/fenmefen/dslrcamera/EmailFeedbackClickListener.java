package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Opens an email chooser prefilled with device, SDK level and screen size to help diagnose
 * reported problems.
 */
class EmailFeedbackClickListener implements View.OnClickListener
{

    final ShareActivitySingle shareActivity;

    EmailFeedbackClickListener(ShareActivitySingle shareActivitysingle)
    {
        shareActivity = shareActivitysingle;
    }

    public void onClick(View view)
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Metrics come from the default display, so height and width follow the current
        // orientation.
        shareActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        PackageManager packagemanager = shareActivity.getApplicationContext().getPackageManager();

        PackageInfo packageinfo;
        try
        {
            packageinfo = packagemanager.getPackageInfo(shareActivity.getPackageName(), 0);
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            namenotfoundexception.printStackTrace();
            // If the package lookup fails, packageinfo stays null and the versionName read below
            // throws.
            packageinfo = null;
        }

        String versionName = packageinfo.versionName;
        Intent intent = new Intent("android.intent.action.SEND");
        // The message/rfc822 type limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[] {
            shareActivity.getResources().getString(R.string.email)
        });
        // Subject: app name, a space, the version ("X 1.2").
        intent.putExtra("android.intent.extra.SUBJECT", (new StringBuilder()).append(shareActivity.getResources().getString(R.string.app_name)).append(" ").append(versionName).toString());
        intent.putExtra("android.intent.extra.TEXT", (new StringBuilder()).append("\n Device :").append(ShareActivitySingle.getDeviceName()).append("\n SystemVersion:").append(Build.VERSION.SDK_INT).append("\n Display Height  :").append(height).append("px\n Display Width  :").append(width).append("px\n\n Please write your problem to us we will try our dslerrrrr to solve it ..\n").toString());
        shareActivity.startActivity(Intent.createChooser(intent, "Send Email"));
    }
}
