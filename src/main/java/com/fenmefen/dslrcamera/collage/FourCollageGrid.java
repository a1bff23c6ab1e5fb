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
 * Layout chooser for four-photo collages: a thumbnail tap records the layout and opens a picker
 * for up to four photos.
 */
public class FourCollageGrid extends AppCompatActivity {
    private AdView adView;
    LinearLayout bannerAdLayout;
    ImageView backgroundBlurLayer;
    ConfigHolder stickerConfig;
    cn.finalteam.galleryfinal.ThemeConfig galleryTheme;
    cn.finalteam.galleryfinal.ImageLoader imageLoader;
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback resultListener = new FourCollageGalleryListener(this);
    cn.finalteam.galleryfinal.FunctionConfig galleryConfig;
    cn.finalteam.galleryfinal.CoreConfig galleryHolder;
    List<cn.finalteam.galleryfinal.model.PhotoInfo> selectedPhotos;
    Integer requestCode;
    /**
     * Grid index equals array index, so selectedPosition picks the matching layout.
     */
    public Integer[] thumbnails = new Integer[]{Integer.valueOf(R.drawable.thumb_collage_4_1), Integer.valueOf(R.drawable.thumb_collage_4_2), Integer.valueOf(R.drawable.thumb_collage_4_3), Integer.valueOf(R.drawable.thumb_collage_4_4), Integer.valueOf(R.drawable.thumb_collage_4_5), Integer.valueOf(R.drawable.thumb_collage_4_6), Integer.valueOf(R.drawable.thumb_collage_4_7), Integer.valueOf(R.drawable.thumb_collage_4_8)};
    Integer selectedPosition;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle bundle) {
        // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; both must be set before
        // super.onCreate and setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        setContentView(R.layout.collage_grid_four);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // -1 is opaque white.
        this.toolbar.setTitleTextColor(-1);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Four Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(CollageAssets.backgroundBlurResource);
        this.bannerAdLayout = (LinearLayout) findViewById(R.id.BannerAd);
        // The banner is attached to the layout before loading so it has somewhere to show.
        this.adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAdLayout.addView(this.adView);
        this.adView.loadAd();
        // The grid is looked up early but gets its adapter and listener only after the picker
        // config exists.
        GridView gridView = (GridView) findViewById(R.id.art_grid_view);
        // This code comes back in the result callback and stays the same for every pick here.
        this.requestCode = Integer.valueOf(1000);
        cn.finalteam.galleryfinal.ThemeConfig.Builder themeConfigBuilder = new cn.finalteam.galleryfinal.ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        // g and b are each set twice; later calls set over earlier ones.
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        // -16777216 is opaque black (0xFF000000).
        themeConfigBuilder.a(-16777216);
        this.galleryTheme = themeConfigBuilder.build();
        this.imageLoader = new AppImageLoader();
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
        // Filled by FourCollageGalleryListener; it must exist before the first result arrives.
        this.selectedPhotos = new ArrayList();
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), this.thumbnails));
        // Attached last, because a click reads the loader, theme and config built above.
        gridView.setOnItemClickListener(new FourCollageItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no menu inflated, the toolbar holds only the Up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home closes the chooser and returns to the previous screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
