package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows one saved picture with buttons that share it (Facebook, other apps, any app) and one that
 * emails feedback.
 */
public class ShareActivitySingle extends AppCompatActivity
{
    /**
     * The path comes from the "ImagePath" extra; OneCollageFrame passes the JPEG it just saved.
     */
    String imagePath;
    FacebookShareCallback facebookCallback;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.share_single);
        imagePath = getIntent().getStringExtra("ImagePath");
        ((ImageView)findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // Kept for Facebook's share results; nothing here reports them.
        facebookCallback = new FacebookShareCallback(this);
        findViewById(R.id.share_facebook).setOnClickListener(new FacebookShareClickListener(this));
        findViewById(R.id.share_other).setOnClickListener(new OtherShareClickListener(this));
        findViewById(R.id.share_generic).setOnClickListener(new GenericShareClickListener(this));
        findViewById(R.id.share_email).setOnClickListener(new EmailFeedbackClickListener(this));
    }

    /**
     * Returns true only if a package with this name is installed. Flags 0 ask for basic info only.
     */
    boolean isPackageInstalled(String packageName)
    {
        try
        {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    void handleFacebookNotInstalled()
    {
        Toast.makeText(this, R.string.share_facebook_missing, Toast.LENGTH_LONG).show();
    }

    // The picture and caption go straight to the Facebook app.
    void shareToFacebook(String mime, Uri uri, String caption)
    {
        Intent intent = sendIntent(mime, uri, caption);
        // setPackage limits the intent to the Facebook app. If that app is absent, startActivity
        // throws ActivityNotFoundException; isPackageInstalled can tell beforehand.
        intent.setPackage("com.facebook.katana");
        startActivity(intent);
    }

    // The system asks which app takes the picture (or uses the default one).
    void shareOther(String mime, Uri uri, String caption)
    {
        startActivity(sendIntent(mime, uri, caption));
    }

    // A chooser of every app that takes the picture.
    void shareGeneric(String mime, Uri uri, String caption)
    {
        startActivity(Intent.createChooser(sendIntent(mime, uri, caption), getString(R.string.share_via)));
    }

    private static Intent sendIntent(String mime, Uri uri, String caption)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, caption);
        return intent;
    }

    static String getDeviceName()
    {
        // Manufacturer and model, joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
