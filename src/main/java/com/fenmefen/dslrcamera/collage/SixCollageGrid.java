package com.fenmefen.dslrcamera.collage;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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

/**
 * Picker screen for six-frame collage layouts: shows eight thumbnails and prepares GalleryFinal
 * theme and function configs for the photo picker.
 */
public class SixCollageGrid
        extends AppCompatActivity {
    ImageView						blurLayer;
    FunctionConfig functionConfig;
    ImageLoader   imageLoader;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    Integer								requestCode;
    Integer								pendingRequestCode;
    Toolbar								toolbar;
    private AdView adView;
    LinearLayout						bannerLayout;
    public Integer[]					thumbIds							= {
            R.drawable.thumb_collage_6_1,
            R.drawable.thumb_collage_6_2,
            R.drawable.thumb_collage_6_3,
            R.drawable.thumb_collage_6_4,
            R.drawable.thumb_collage_6_5,
            R.drawable.thumb_collage_6_6,
            R.drawable.thumb_collage_6_7,
            R.drawable.thumb_collage_6_8 };

    GalleryFinal.OnHanlderResultCallback resultCallback = new SixCollageGridPickListener(this);
    CoreConfig galleryHelper;
    List<PhotoInfo>                     selectedPhotos;


    @Override
    protected void onCreate(Bundle paramBundle) {
        // Window feature 1 is no title, and flag 1024 is fullscreen. Both must be requested before
        // super.onCreate and setContentView, or requestWindowFeature throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(paramBundle);
        setContentView(R.layout.collage_grid_six);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(-1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Six Frame");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        blurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        blurLayer.setImageResource(CollageAssets.backgroundResId);
        bannerLayout = (LinearLayout)findViewById(R.id.BannerAd);
        // The banner ad is created and added here but is not destroyed in this class, unlike the
        // two and three frame grids.
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
        // Request code 1000 is the one used when the picker is opened. Result callbacks compare
        // against it.
        requestCode = Integer.valueOf(1000);
        ThemeConfig.Builder localThemeConfigBuilder = new ThemeConfig.Builder();
        // Builder setters are short-named library methods. The same calls repeat in every grid
        // activity, so keep them in step.
        localThemeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        localThemeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        // g is called twice, so the later white value wins over the transparent one set here.
        localThemeConfigBuilder.g(R.color.transpent);
        localThemeConfigBuilder.b(R.color.transpent);
        localThemeConfigBuilder.f(R.color.transpent);
        localThemeConfigBuilder.g(R.color.white);
        localThemeConfigBuilder.e(R.color.transpent);
        // MEASURED_STATE_MASK is 0xFF000000, which is opaque black when used as a color.
        localThemeConfigBuilder.a(ViewCompat.MEASURED_STATE_MASK);
        themeConfig = localThemeConfigBuilder.build();
        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false, true);
        FunctionConfig.Builder localFunctionConfigBuilder = new FunctionConfig.Builder();
        localFunctionConfigBuilder.b(true);
        localFunctionConfigBuilder.d(true);
        localFunctionConfigBuilder.c(true);
        localFunctionConfigBuilder.f(true);
        localFunctionConfigBuilder.e(true);
        localFunctionConfigBuilder.a(false);
        localFunctionConfigBuilder.h(false);
        localFunctionConfigBuilder.g(false);
        functionConfig = localFunctionConfigBuilder.build();
        // Starts empty and is filled by the pick callback.
        selectedPhotos = new ArrayList();
        GridView localGridView = (GridView)findViewById(R.id.art_grid_view);
        // Grid position maps directly to the thumbIds index, from 0 to 7.
        localGridView.setAdapter(new ImageResGridAdapter(getApplicationContext(), thumbIds));
        localGridView.setOnItemClickListener(new SixCollageGridItemClickListener2(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        // Returns true without inflating anything, so the toolbar shows only the up arrow.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // 16908332 is android.R.id.home, the toolbar up arrow. It ends this screen instead of
        // navigating up.
        if (paramMenuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }
}
