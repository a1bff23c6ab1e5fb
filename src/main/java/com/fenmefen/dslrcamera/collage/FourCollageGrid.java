/*
 * Shows the four-photo layout chooser: a fullscreen activity with a toolbar, a blurred background,
 * a banner ad and a grid of eight layout thumbnails. onCreate prepares the gallery theme config,
 * the image loader and the function config and keeps them in package-visible fields. Tapping a
 * thumbnail makes FourCollageItemClickListener record the position, initialise the gallery and
 * open a multi-pick with count 4. FourCollageGalleryListener then turns the result into a
 * FourCollageFrame launch. The up arrow finishes the activity.
 */
package com.fenmefen.dslrcamera.collage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmefen.dslrcamera.ImageResGridAdapter;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class FourCollageGrid extends AppCompatActivity {
    private AdView adView;
    LinearLayout bannerAdLayout;
    ImageView backgroundBlurLayer;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    /**
     * Created with the field, so it exists before onCreate. The item listener passes it to the
     * gallery, and it writes the picked photos back into selectedPhotos.
     */
    GalleryFinal.OnHanlderResultCallback resultListener = new FourCollageGalleryListener(this);
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    /**
     * The gallery listener clears this list before adding to it, so it holds only the latest pick.
     */
    List<PhotoInfo> selectedPhotos;
    /**
     * Set to 1000 in onCreate; the item listener passes it as the gallery request code.
     */
    Integer requestCode;
    /**
     * A grid position indexes this array; the same position is sent to FourCollageFrame as the
     * Position extra.
     */
    public Integer[] thumbnails = new Integer[]{R.drawable.thumb_collage_4_1, R.drawable.thumb_collage_4_2, R.drawable.thumb_collage_4_3, R.drawable.thumb_collage_4_4, R.drawable.thumb_collage_4_5, R.drawable.thumb_collage_4_6, R.drawable.thumb_collage_4_7, R.drawable.thumb_collage_4_8};
    /**
     * The item listener sets this before the gallery opens, and the gallery listener copies it
     * into the intent.
     */
    Integer selectedPosition;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        // The title and fullscreen settings must come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.collage_grid_four);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Four Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        this.bannerAdLayout = (LinearLayout) findViewById(R.id.BannerAd);
        this.adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAdLayout.addView(this.adView);
        this.adView.loadAd();
        // The grid is looked up here, but its adapter and listener are attached only at the end,
        // after the configs the listener reads exist.
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        this.requestCode = 1000;
        // Same builder sequence as the five-photo grid. The theme is built once and reused by each
        // CoreConfig the item listener builds.
        ThemeConfig.Builder themeConfigBuilder = new ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        themeConfigBuilder.a(Color.BLACK);
        this.themeConfig = themeConfigBuilder.build();
        this.imageLoader = new AppImageLoader();
        this.configHolder = new ConfigHolder(false, true);
        // These flags are fixed at creation; the item listener puts this config into each
        // CoreConfig it builds.
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.b(true);
        functionConfigBuilder.d(true);
        functionConfigBuilder.c(true);
        functionConfigBuilder.f(true);
        functionConfigBuilder.e(true);
        functionConfigBuilder.a(false);
        functionConfigBuilder.h(false);
        functionConfigBuilder.g(false);
        this.functionConfig = functionConfigBuilder.build();
        this.selectedPhotos = new ArrayList<>();
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), this.thumbnails));
        gridView.setOnItemClickListener(new FourCollageItemClickListener(this));
    }

    /**
     * Returns true without adding items, so the menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Home finishes the activity; every item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
