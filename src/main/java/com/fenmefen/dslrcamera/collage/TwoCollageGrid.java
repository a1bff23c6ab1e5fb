/*
 * Shows eight two-photo collage layout thumbnails in a grid, under a fullscreen toolbar, a
 * background image and a banner ad. onCreate finds the grid first. It then builds the gallery
 * library's theme, function settings and image loader and sets requestCode to 1000. These stay in
 * package-private fields that TwoCollageGridItemListener, created with this activity, can read.
 * photoPickListener is created with the activity at construction. onDestroy releases the banner
 * ad, and the up arrow finishes the activity.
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
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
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

public class TwoCollageGrid
        extends AppCompatActivity {

    ImageView blurLayer;
    FunctionConfig functionConfig;
    ImageLoader imageLoader;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    /**
     * Boxed, so it is null before onCreate sets it to 1000.
     */
    Integer requestCode;
    /**
     * Set to an empty list in onCreate.
     */
    List<PhotoInfo> selectedPhotos;
    /**
     * Built with this activity during field initialisation, before onCreate.
     */
    GalleryFinal.OnHanlderResultCallback photoPickListener = new TwoCollageGalleryCallback(this);
    Toolbar toolbar;
    private AdView adView;
    LinearLayout						bannerLayout;
    /**
     * Never assigned in this class, so it is 0 unless another class sets it.
     */
    int layoutPosition;
    /**
     * Eight thumbnails, given to ImageResGridAdapter in this order.
     */
    public Integer[] thumbIds = { R.drawable.thumb_collage_2_1,
            R.drawable.thumb_collage_2_2,
            R.drawable.thumb_collage_2_3,
            R.drawable.thumb_collage_2_4,
            R.drawable.thumb_collage_2_5,
            R.drawable.thumb_collage_2_6,
            R.drawable.thumb_collage_2_7,
            R.drawable.thumb_collage_2_8 };
    CoreConfig galleryCore;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // No title and fullscreen must be set before the content view, or requestWindowFeature
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN serves as both value and mask, so no other window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_two);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // Installing the toolbar first lets getSupportActionBar below return it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Two Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        blurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        blurLayer.setImageResource(CollageAssets.backgroundImage);
        bannerLayout = (LinearLayout)findViewById(R.id.BannerAd);
        // The ad_banner string supplies the placement id. The view joins the banner layout before
        // loadAd is called.
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
        requestCode = 1000;
        // The grid is found here but gets its adapter and click listener only after the configs
        // below are built.
        GridView gridView = (GridView)findViewById(R.id.art_grid_view);
        // Colours are R.color resource ids, except Color.BLACK, which is an ARGB value.
        ThemeConfig.Builder themeConfigBuilder = new ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        themeConfigBuilder.a(Color.BLACK);
        themeConfig = themeConfigBuilder.build();
        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false, true);
        // Turns five options on and three off before building functionConfig.
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.b(true);
        functionConfigBuilder.d(true);
        functionConfigBuilder.c(true);
        functionConfigBuilder.f(true);
        functionConfigBuilder.e(true);
        functionConfigBuilder.a(false);
        functionConfigBuilder.h(false);
        functionConfigBuilder.g(false);
        functionConfig = functionConfigBuilder.build();
        selectedPhotos = new ArrayList();
        // The adapter is given the application context rather than the activity.
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), thumbIds));
        gridView.setOnItemClickListener(new TwoCollageGridItemListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true with no inflated items gives an empty menu; the up arrow is unaffected.
        return true;
    }

    @Override
    protected void onDestroy()
    {
        // adView stays null if onCreate failed before creating it. The ad is destroyed before
        // super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The home item is still handed to the superclass after finish().
        return super.onOptionsItemSelected(item);
    }
}
