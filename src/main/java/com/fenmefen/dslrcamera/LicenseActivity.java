/*
 * Full-screen screen that shows the license layout under a toolbar titled "License". It adds a
 * 50dp banner ad and the shared CollageAssets background image. The up arrow finishes the screen,
 * and the ad view is destroyed together with the activity.
 */
package com.fenmefen.dslrcamera;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class LicenseActivity extends AppCompatActivity
{
    ImageView backgroundBlurLayer;
    LinearLayout bannerContainer;
    Toolbar toolbar;

    private AdView adView;

    protected void onCreate(Bundle bundle)
    {
        // The window feature and the fullscreen flags are set before setContentView, because
        // requestWindowFeature fails once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_license);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("License");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bannerContainer = (LinearLayout)findViewById(R.id.BannerAd);
        // Registers the same test device hash as the gallery screen.
        AdSettings.addTestDevice("b43c4737a146183675e01f4ab028ba9c");
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        // The banner joins the container before it loads, so the ad has a place in the layout when
        // it arrives.
        bannerContainer.addView(adView);
        adView.loadAd();
        backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating a menu, so the toolbar shows only the up arrow.
        return true;
    }

    protected void onDestroy()
    {
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow closes this screen, and the item is still passed to the superclass.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
