/*
 * Builds the settings screen in onCreate. The window goes full screen, the layout's toolbar
 * becomes the action bar with a white title and an up arrow, a 50-high banner ad is created and
 * loaded into the BannerAd container, and the blur layer gets the shared background image.
 * onDestroy destroys the banner, and the up arrow finishes the activity.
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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Settings screen: SettingsFragment's preferences under a toolbar, with blurred background and
 * banner ad.
 */
public class Setting extends AppCompatActivity
{
    ImageView backgroundBlurLayer;
    LinearLayout bannerContainer;
    Toolbar toolbar;

    private AdView adView;

    protected void onCreate(Bundle bundle)
    {
        // Window features must be requested before setContentView adds content, so these two calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.home_setting);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bannerContainer = (LinearLayout)findViewById(R.id.BannerAd);
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
        backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returns true without inflating anything, so the toolbar shows no menu items beside the
        // up arrow.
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
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
