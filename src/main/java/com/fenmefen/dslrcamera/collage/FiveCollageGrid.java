/*
 * Shows the five-photo layout chooser: a fullscreen screen with a toolbar, a blurred background, a
 * banner ad and a grid of eight layout thumbnails. onCreate builds the gallery theme config, the
 * image loader and the gallery function config, in that order, and keeps them in package-visible
 * fields. The grid's click listener and the result callback are both handed this activity, so they
 * can reach these fields and the other working state (selectedPhotos, selectedPosition,
 * requestCode, coreConfig) through it. The toolbar's up arrow finishes the activity.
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

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

public class FiveCollageGrid extends AppCompatActivity {
    private AdView adView;
    LinearLayout bannerAdLayout;
    ImageView backgroundBlurLayer;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    ImageLoader imageLoader;
    /**
     * Created during field initialisation, so it exists before onCreate runs. It holds this
     * activity, so it sees fields that are set later through that reference.
     */
    GalleryFinal.OnHanlderResultCallback resultListener = new FiveCollageGridCallback(this);
    FunctionConfig functionConfig;
    CoreConfig coreConfig;
    /**
     * Null until onCreate replaces it with an empty list.
     */
    List<PhotoInfo> selectedPhotos;
    /**
     * Boxed, and null until onCreate sets it to 1000.
     */
    Integer requestCode;
    /**
     * Holds eight layout thumbnails; a grid position indexes this array, so position 0 is the
     * first thumbnail.
     */
    public Integer[] thumbnails = new Integer[]{R.drawable.thumb_collage_5_1, R.drawable.thumb_collage_5_2, R.drawable.thumb_collage_5_3, R.drawable.thumb_collage_5_4, R.drawable.thumb_collage_5_5, R.drawable.thumb_collage_5_6, R.drawable.thumb_collage_5_7, R.drawable.thumb_collage_5_8};
    /**
     * Boxed, and null until a layout is chosen.
     */
    Integer selectedPosition;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        // The title and fullscreen settings must come before super.onCreate and setContentView, or
        // the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.collage_grid_five);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Five Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        this.bannerAdLayout = (LinearLayout) findViewById(R.id.BannerAd);
        // The ad unit id is read from the ad_banner string resource. The view is added to
        // bannerAdLayout before loadAd starts the request.
        this.adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAdLayout.addView(this.adView);
        this.adView.loadAd();
        this.requestCode = 1000;
        // The theme builder calls run in this order and build() fixes the result. FourCollageGrid
        // uses the same sequence.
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
        // configHolder is built here but each click builds its own ConfigHolder.
        this.configHolder = new ConfigHolder(false, true);
        // Eight flags are set on the function config builder before build(). The built config is
        // kept for the click listener to put into the gallery core config.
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
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        // The adapter gets the thumbnails array, so each grid position maps to the array index
        // with the same number.
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), this.thumbnails));
        // The click listener reads imageLoader, themeConfig and functionConfig, so it is attached
        // last, after all three exist.
        gridView.setOnItemClickListener(new FiveCollageGridItemClickListener(this));
    }

    /**
     * Returns true without adding any items, so the menu stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The up arrow (android.R.id.home) finishes the activity. Every item, home included, is still
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
