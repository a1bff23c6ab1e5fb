/*
 * Home screen of the app. onCreate starts crash reporting, loads interstitial and banner ads and
 * logs the signing-key hashes. It then wires the nine image buttons and builds the galleryfinal
 * theme, image loader and pick configs, and may show a rating prompt. The collage and PIP buttons
 * start their grid activities, and the settings button starts Setting. The photo-edit button opens
 * a single-pick gallery whose result goes to GalleryResultListener. Back shows the interstitial
 * when one is loaded and the exit dialog otherwise.
 */
package com.fenmefen.dslrcamera;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.collage.FiveCollageGrid;
import com.fenmefen.dslrcamera.collage.FourCollageGrid;
import com.fenmefen.dslrcamera.collage.OneCollageGrid;
import com.fenmefen.dslrcamera.collage.SixCollageGrid;
import com.fenmefen.dslrcamera.collage.ThreeCollageGrid;
import com.fenmefen.dslrcamera.collage.TwoCollageGrid;
import com.fenmefen.dslrcamera.pip.PIPGrid;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.crashlytics.android.Crashlytics;
import com.kobakei.ratethisapp.RateThisApp;
import io.fabric.sdk.android.Fabric;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

public class MainActivity1 extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * Receives the photo-edit gallery result. It is created when the activity is constructed, so
     * it exists before any click.
     */
    private GalleryFinal.OnHanlderResultCallback resultListener = new GalleryResultListener(
            this);
    ImageView pipView;
    ImageView photoEditView;
    ImageView oneView;
    ImageView twoView;
    ImageView threeView;
    ImageView fourView;
    ImageView fiveView;
    ImageView sixView;
    ImageView settingView;
    Integer requestCode;
    /**
     * Set to 2000 in onCreate; it tags the single-pick gallery request made in onClick.
     */
    Integer galleryRequestCode;
    List<PhotoInfo> photoList;
    FunctionConfig multiPickConfig;
    FunctionConfig singlePickConfig;
    CoreConfig galleryConfig;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    ConfigHolder configHolder;
    /**
     * Read by onBackPressed to decide between showing the ad and showing the exit dialog.
     */
    InterstitialAd interstitialAd;

    /**
     * Looks up every button and routes its clicks to this activity. It must run after
     * setContentView, and before any click, because onClick compares the clicked view with these
     * fields.
     */
    private void bindViews() {
        pipView = (ImageView) findViewById(R.id.pip);
        photoEditView = (ImageView) findViewById(R.id.photoedit);
        oneView = (ImageView) findViewById(R.id.one);
        twoView = (ImageView) findViewById(R.id.two);
        threeView = (ImageView) findViewById(R.id.three);
        fourView = (ImageView) findViewById(R.id.four);
        fiveView = (ImageView) findViewById(R.id.five);
        sixView = (ImageView) findViewById(R.id.Six);
        settingView = (ImageView) findViewById(R.id.setting);
        pipView.setOnClickListener(this);
        photoEditView.setOnClickListener(this);
        oneView.setOnClickListener(this);
        twoView.setOnClickListener(this);
        threeView.setOnClickListener(this);
        fourView.setOnClickListener(this);
        fiveView.setOnClickListener(this);
        sixView.setOnClickListener(this);
        settingView.setOnClickListener(this);
    }

    /**
     * Calls show only when the ad reports itself loaded.
     */
    private void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Builds the three-button exit dialog: EXIT goes to FinishClickListener, More Apps to
     * MoreAppsClickListener and Rate Us to RateUsClickListener.
     */
    public void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Exit App");
        dialogBuilder.setMessage("Do you want to Exit?");
        dialogBuilder.setIcon(R.drawable.icon);
        dialogBuilder.setPositiveButton("EXIT", new FinishClickListener(this));
        dialogBuilder.setNegativeButton("More Apps", new MoreAppsClickListener(
                this));
        dialogBuilder.setNeutralButton("Rate Us", new RateUsClickListener(this));
        dialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        // While an interstitial is loaded, a back press shows the ad instead of the exit dialog,
        // so the dialog appears only on a press when no ad is ready.
        if (interstitialAd.isAdLoaded()) {
            showInterstitial();
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Views are compared by reference with the bound fields. Each collage button maps to one
        // activity class; for example, twoView maps to TwoCollageGrid.
        if (v == pipView) {
            intent = new Intent(this, PIPGrid.class);
        } else if (v == oneView) {
            intent = new Intent(this, OneCollageGrid.class);
        } else if (v == twoView) {
            intent = new Intent(this, TwoCollageGrid.class);
        } else if (v == threeView) {
            intent = new Intent(this, ThreeCollageGrid.class);
        } else if (v == fourView) {
            intent = new Intent(this, FourCollageGrid.class);
        } else if (v == fiveView) {
            intent = new Intent(this, FiveCollageGrid.class);
        } else if (v == sixView) {
            intent = new Intent(this, SixCollageGrid.class);
        } else if (v == photoEditView) {

            // The gallery config is rebuilt on every photo-edit click from themeConfig,
            // imageLoader and singlePickConfig, with a new ConfigHolder(false, true) as the
            // pause-on-scroll listener.
            CoreConfig.Builder builder = new CoreConfig.Builder(
                    this, imageLoader, themeConfig);
            builder.setFunctionConfig(singlePickConfig);
            builder.setPauseOnScrollListener(new ConfigHolder(false, true));
            galleryConfig = builder.build();

            // GalleryFinal.init must run before openGallerySingle so the gallery uses this config.
            GalleryFinal.init(galleryConfig);
            GalleryFinal.openGallerySingle(galleryRequestCode, resultListener);
        } else if (v == settingView) {
            intent = new Intent(this, Setting.class);
        }
        // Only buttons that map to an activity start one. Photo edit has already opened the
        // gallery and leaves intent null.
        if (intent != null) {
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting starts before the layout and ads are set up.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);

        // Loads an interstitial with the fb_interstitial placement through InterstitialAdHelper.
        // This is separate from the interstitialAd field that back presses use.
        InterstitialAdHelper.loadInterstitial(
                getResources().getString(R.string.fb_interstitial),
                MainActivity1.this);

        // Logs the signing-certificate hashes.
        printKeyHash();

        // Must follow setContentView, because the buttons are looked up in that layout.
        bindViews();

        interstitialAd = new InterstitialAd(this, getResources().getString(
                R.string.fb_interstitial));
        // The listener is attached before loadAd so that the ad's events reach
        // AdDismissReloadListener.
        interstitialAd.setAdListener(new AdDismissReloadListener(this));
        interstitialAd.loadAd();

        // The banner is added to the layout, then asked to load.
        AdView adView = new AdView(this, getResources().getString(
                R.string.ad_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        adView.loadAd();
        // A further interstitial load through AdApplication, given the application context.
        AdApplication.loadInterstitialAd(getApplicationContext());
        requestCode = 1000;
        galleryRequestCode = 2000;
        // The theme config is read by the photo-edit branch of onClick, so it must be built here
        // before any click. The builder's methods are called as named with these drawables, colors
        // and Color.BLACK.
        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.a(getResources().getDrawable(R.drawable.background_image));
        builder.b(getResources().getDrawable(R.drawable.background_image));
        builder.g(R.color.transpent);
        builder.b(R.color.transpent);
        builder.f(R.color.transpent);
        builder.g(R.color.white);
        builder.e(R.color.transpent);
        builder.a(Color.BLACK);
        themeConfig = builder.build();
        // Image loading for the gallery; it goes into each CoreConfig together with themeConfig.
        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false, true);
        // Both function builders get the same six flag calls.
        FunctionConfig.Builder multiPickBuilder = new FunctionConfig.Builder();
        multiPickBuilder.b(true);
        multiPickBuilder.d(true);
        multiPickBuilder.f(true);
        multiPickBuilder.e(true);
        multiPickBuilder.h(false);
        multiPickBuilder.g(false);
        // multiPickConfig allows up to 10 picks; singlePickConfig below omits this limit.
        multiPickBuilder.setMutiSelectMaxSize(10);
        multiPickConfig = multiPickBuilder.build();
        FunctionConfig.Builder singlePickBuilder = new FunctionConfig.Builder();
        singlePickBuilder.b(true);
        singlePickBuilder.d(true);
        singlePickBuilder.f(true);
        singlePickBuilder.e(true);
        singlePickBuilder.h(false);
        singlePickBuilder.g(false);
        singlePickConfig = singlePickBuilder.build();
        // Starts empty.
        photoList = new ArrayList<PhotoInfo>();
        // RateThisApp.Config(3, 5) sets the prompt criteria to 3 days since install and 5
        // launches. showRateDialogIfNeeded shows the dialog only once those are met.
        RateThisApp.init(new RateThisApp.Config(3, 5));
        // The rating dialog's button events go to ActivityCallbackAdapter.
        RateThisApp.setCallback(new ActivityCallbackAdapter(this));
        RateThisApp.showRateDialogIfNeeded(this);

    }

    // Logs the SHA hash of each signing certificate of this app
    private void printKeyHash() {
        try {
            String packageName = getApplicationContext().getPackageName();
            // GET_SIGNATURES makes the lookup fill packageInfo.signatures.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            for (Signature signature : packageInfo.signatures) {
                // A new digest is made for each signature. "SHA" resolves to SHA-1, whose 20-byte
                // digest encodes to 28 Base64 characters, plus the newline that Base64.DEFAULT
                // adds.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Each failure is only printed, and onCreate carries on.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Passes straight to the superclass.
        super.onPause();

    }

    @Override
    protected void onResume() {
        // Passes straight to the superclass.
        super.onResume();

    }
}
