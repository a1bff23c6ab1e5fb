/*
 * Start screen of the picture-in-picture feature, showing a grid of ten frame thumbnails with a
 * loaded banner ad under a full-screen toolbar that has a back arrow. Taps on the grid go to
 * PipGridItemClickListener, which gets this activity and so can reach its fields. onCreate also
 * builds and stores gallery theme, loader and function settings and a pick request code of 1000,
 * for use by code outside this class. The back arrow finishes the screen, and results from other
 * activities are ignored.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.Intent;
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

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fenmefen.dslrcamera.ImageResGridAdapter;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PIPGrid extends AppCompatActivity {
    /**
     * Ten thumbnail drawables, shown in this order by ImageResGridAdapter.
     */
    public Integer[] thumbIds = new Integer[]{R.drawable.thumb_pip_1, R.drawable.thumb_pip_2,
            R.drawable.thumb_pip_3, R.drawable.thumb_pip_4,
            R.drawable.thumb_pip_5, R.drawable.thumb_pip_6,
            R.drawable.thumb_pip_7, R.drawable.thumb_pip_8,
            R.drawable.thumb_pip_9, R.drawable.thumb_pip_10
    };
    ImageView backgroundBlur;
    Toolbar toolbar;
    GridView artGrid;
    ImageLoader imageLoader;
    CoreConfig galleryManager;
    List<PhotoInfo> photos;
    Integer tappedPosition;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;
    LinearLayout bannerAd;
    /**
     * Created with this activity and kept in a field; nothing in this class registers or calls it.
     */
    GalleryFinal.OnHanlderResultCallback photoSelectCallback = new PipGridPickCallback(this);
    Integer pickRequestCode;
    private AdView adView;

    /**
     * Finds the banner container and grid, and adds and loads a banner ad. It must run after
     * setContentView.
     */
    private void initViews() {
        this.bannerAd = (LinearLayout) findViewById(R.id.BannerAd);
        this.adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAd.addView(this.adView);
        this.adView.loadAd();
        this.artGrid = (GridView) findViewById(R.id.art_grid_view);
        this.backgroundBlur = (ImageView) findViewById(R.id.BackgroundBlurLayer);
    }

    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art_grid);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("PIP Photo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
        this.pickRequestCode = 1000;
        // The same blur layer was already found in initViews; here it gets the shared background
        // image.
        this.backgroundBlur = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlur.setImageResource(CollageAssets.backgroundImage);
        // The a..g builder calls take the values in this order, and a later call with the same
        // name and argument type may override an earlier one.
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
        this.photos = new ArrayList();
        this.artGrid.setAdapter(new ImageResGridAdapter(getApplicationContext(), this.thumbIds));
        this.artGrid.setOnItemClickListener(new PipGridItemClickListener(this));
    }


    /**
     * Returns true without inflating anything, so the toolbar has no overflow items.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow, enabled in onCreate, closes this screen; the call then still goes on to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty, so every result returned to this activity is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
