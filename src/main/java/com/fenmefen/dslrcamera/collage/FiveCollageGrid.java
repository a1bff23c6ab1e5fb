package com.fenmefen.dslrcamera.collage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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

/**
 * Layout chooser for five-photo collages: a tap on a thumbnail opens the photo picker, and its
 * result goes to resultListener.
 */
public class FiveCollageGrid extends AppCompatActivity {
    private AdView adView;
    LinearLayout bannerAdLayout;
    ImageView backgroundBlurLayer;
    ConfigHolder stickerConfig;
    cn.finalteam.galleryfinal.ThemeConfig galleryTheme;
    cn.finalteam.galleryfinal.ImageLoader imageLoader;
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback resultListener = new FiveCollageGridCallback(this);
    cn.finalteam.galleryfinal.FunctionConfig galleryConfig;
    cn.finalteam.galleryfinal.CoreConfig galleryHolder;
    List<cn.finalteam.galleryfinal.model.PhotoInfo> selectedPhotos;
    Integer requestCode;
    /**
     * Grid index equals array index, so the position passed on matches the order of these
     * thumbnails.
     */
    public Integer[] thumbnails = new Integer[]{Integer.valueOf(R.drawable.thumb_collage_5_1), Integer.valueOf(R.drawable.thumb_collage_5_2), Integer.valueOf(R.drawable.thumb_collage_5_3), Integer.valueOf(R.drawable.thumb_collage_5_4), Integer.valueOf(R.drawable.thumb_collage_5_5), Integer.valueOf(R.drawable.thumb_collage_5_6), Integer.valueOf(R.drawable.thumb_collage_5_7), Integer.valueOf(R.drawable.thumb_collage_5_8)};
    Integer selectedPosition;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; both must be set before
        // super.onCreate and setContentView, or the window throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        setContentView(R.layout.collage_grid_five);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // -1 is opaque white.
        this.toolbar.setTitleTextColor(-1);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Five Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(CollageAssets.backgroundBlurResource);
        this.bannerAdLayout = (LinearLayout) findViewById(R.id.BannerAd);
        // The banner is added to its container before loadAd so it has a parent to show in.
        this.adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAdLayout.addView(this.adView);
        this.adView.loadAd();
        // Every pick from this screen uses request code 1000.
        this.requestCode = Integer.valueOf(1000);
        cn.finalteam.galleryfinal.ThemeConfig.Builder themeConfigBuilder = new cn.finalteam.galleryfinal.ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        // g and b are called twice here with different colours; later calls set over earlier ones
        // on the same builder.
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        // -16777216 is opaque black (0xFF000000).
        themeConfigBuilder.a(-16777216);
        this.galleryTheme = themeConfigBuilder.build();
        this.imageLoader = new AppImageLoader();
        // stickerConfig is built here but each click builds its own ConfigHolder.
        this.stickerConfig = new ConfigHolder(false, true);
        cn.finalteam.galleryfinal.FunctionConfig.Builder functionConfigBuilder = new cn.finalteam.galleryfinal.FunctionConfig.Builder();
        functionConfigBuilder.b(true);
        functionConfigBuilder.d(true);
        functionConfigBuilder.c(true);
        functionConfigBuilder.f(true);
        functionConfigBuilder.e(true);
        functionConfigBuilder.a(false);
        functionConfigBuilder.h(false);
        functionConfigBuilder.g(false);
        this.galleryConfig = functionConfigBuilder.build();
        // Must be set up before any pick, since the result callback clears and refills it.
        this.selectedPhotos = new ArrayList();
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), this.thumbnails));
        // The click listener reads imageLoader, galleryTheme and galleryConfig, so it is attached
        // last, after all three exist.
        gridView.setOnItemClickListener(new FiveCollageGridItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated leaves the toolbar showing only the Up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up closes this screen; the super call still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
