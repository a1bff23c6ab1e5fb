/*
 * Shows eight six-photo collage layout thumbnails in a grid, under a fullscreen toolbar, a
 * background image layer and a banner ad. onCreate builds the gallery library's theme, function
 * settings and image loader, and sets a request code of 1000. All of these are kept in
 * package-private fields, where SixCollageGridItemClickListener2, which is given this activity,
 * can reach them. resultCallback is created with the activity itself, before onCreate runs. The
 * toolbar's up arrow closes the screen.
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

public class SixCollageGrid
        extends AppCompatActivity {
    /**
     * Filled from CollageAssets.backgroundImage in onCreate; it is null before then.
     */
    ImageView						blurLayer;
    FunctionConfig functionConfig;
    ImageLoader   imageLoader;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    /**
     * Boxed, so it is null until onCreate sets it to 1000; unboxing it sooner throws
     * NullPointerException.
     */
    Integer								requestCode;
    Integer								selectedPosition;
    Toolbar								toolbar;
    private AdView adView;
    LinearLayout						bannerLayout;
    /**
     * Eight thumbnails, handed in this order to ImageResGridAdapter in onCreate.
     */
    public Integer[]					thumbIds							= {
            R.drawable.thumb_collage_6_1,
            R.drawable.thumb_collage_6_2,
            R.drawable.thumb_collage_6_3,
            R.drawable.thumb_collage_6_4,
            R.drawable.thumb_collage_6_5,
            R.drawable.thumb_collage_6_6,
            R.drawable.thumb_collage_6_7,
            R.drawable.thumb_collage_6_8 };

    /**
     * Built during field initialisation with this activity, so it exists before onCreate.
     */
    GalleryFinal.OnHanlderResultCallback resultCallback = new SixCollageGridPickListener(this);
    CoreConfig coreConfig;
    List<PhotoInfo>                     selectedPhotos;


    @Override
    protected void onCreate(Bundle bundle) {
        // The title and fullscreen settings must be requested before super.onCreate and
        // setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that bit of the window flags
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.collage_grid_six);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The toolbar must be installed as the action bar before getSupportActionBar is used on
        // the next lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Six Frame");
        // Clicks on the up arrow reach onOptionsItemSelected with the id android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        blurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        blurLayer.setImageResource(CollageAssets.backgroundImage);
        bannerLayout = (LinearLayout)findViewById(R.id.BannerAd);
        // The placement id is read from the ad_banner string. The view is added to the banner
        // layout before loadAd starts the request.
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
        requestCode = 1000;
        // Colours are given as R.color resource ids, except Color.BLACK, which is a packed ARGB
        // value rather than a resource id.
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
        // Five options are switched on and three off before build() produces the FunctionConfig.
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
        selectedPhotos = new ArrayList<>();
        GridView gridView = (GridView)findViewById(R.id.art_grid_view);
        // The adapter gets the application context, not the activity.
        gridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), thumbIds));
        gridView.setOnItemClickListener(new SixCollageGridItemClickListener2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated keeps the options menu empty, while the toolbar
        // still shows its up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow ends this screen instead of navigating up.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // The home item still goes to the superclass after finish().
        return super.onOptionsItemSelected(menuItem);
    }
}
