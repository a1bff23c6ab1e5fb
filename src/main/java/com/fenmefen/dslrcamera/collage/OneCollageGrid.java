/*
 * Activity that shows the one-photo collage layouts as a grid of thumbnails and prepares
 * everything the gallery picker needs before a layout is tapped. onCreate sets full-screen mode,
 * the toolbar, a background image and a banner ad, then builds the picker's theme, image loader
 * and function config into fields. OneCollageGridItemClickListener, attached to the grid, receives
 * this activity so it can read those fields on a tap, and picker results are meant for
 * photoPickListener. The toolbar's up arrow closes the screen.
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

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

@SuppressWarnings({"deprecation", "unused", "ResultOfMethodCallIgnored"})
public class OneCollageGrid extends AppCompatActivity{
    // Drawable ids for the eight layout thumbnails; the grid position of a tap indexes this array,
    // so valid positions are 0 to 7.
    public Integer[] thumbnails= {
            R.drawable.thumb_collage_1_1,
            R.drawable.thumb_collage_1_2,
            R.drawable.thumb_collage_1_3,
            R.drawable.thumb_collage_1_4,
            R.drawable.thumb_collage_1_5,
            R.drawable.thumb_collage_1_6,
            R.drawable.thumb_collage_1_7,
            R.drawable.thumb_collage_1_8,
    };

    ImageLoader imageLoader;
    FunctionConfig functionConfig;
    ThemeConfig themeConfig;
    CoreConfig galleryCore;
    ConfigHolder configHolder;
    // Created when the activity object is constructed, before onCreate runs, and holds a reference
    // to this activity.
    GalleryFinal.OnHanlderResultCallback photoPickListener=new OneCollageGalleryCallback(OneCollageGrid.this);
    // Created empty in onCreate; it is null until then.
    List<PhotoInfo> selectedPhotos;
    // Set to 1000 in onCreate and not changed anywhere else in this class.
    Integer requestCode;
    Integer layoutPosition;
    Toolbar toolbar;
    ImageView backgroundBlurLayer;
    LinearLayout bannerAdContainer;
    private AdView bannerAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the full-screen flag are set before super.onCreate and
        // setContentView, because a window feature cannot be requested once content has been
        // added.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collage_grid_one);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here, since setSupportActionBar installed it
        // just before.
        getSupportActionBar().setTitle("One Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        backgroundBlurLayer=(ImageView)findViewById(R.id.BackgroundBlurLayer);

        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);

        bannerAdContainer=(LinearLayout)findViewById(R.id.BannerAd);
        // The banner's placement id comes from the ad_banner string resource, at the 50-high
        // banner size.
        bannerAdView=new AdView(this,getResources().getString(R.string.ad_banner),AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        GridView androidGridView = (GridView) findViewById(R.id.art_grid_view);

        requestCode=1000;

        ThemeConfig.Builder themeConfigBuilder=new ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext()
                .getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext()
                .getResources()
                .getDrawable(R.drawable.background_image));
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        themeConfigBuilder.a(Color.BLACK);
        // The built theme, imageLoader and functionConfig are the three values the click listeners
        // in this package pass into CoreConfig.Builder before they open the picker.
        themeConfig=themeConfigBuilder.build();

        imageLoader=new AppImageLoader();

        configHolder=new ConfigHolder(false, true);

        FunctionConfig.Builder functionConfigBuilder=new FunctionConfig.Builder();
        functionConfigBuilder.b(true);
        functionConfigBuilder.d(true);
        functionConfigBuilder.c(true);
        functionConfigBuilder.f(true);
        functionConfigBuilder.e(true);
        functionConfigBuilder.a(false);
        functionConfigBuilder.h(false);
        functionConfigBuilder.g(false);

        functionConfig=functionConfigBuilder.build();

        selectedPhotos=new ArrayList<>();

        // The adapter receives the application context and the thumbnail ids, so grid cells follow
        // the order of thumbnails.
        androidGridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), thumbnails));

        // All picker fields are assigned above, so they are ready before any tap can reach the
        // listener.
        androidGridView.setOnItemClickListener(new OneCollageGridItemClickListener(OneCollageGrid.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true lets the menu be shown, but it has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow, enabled in onCreate, closes this screen; the item is still
        // passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
