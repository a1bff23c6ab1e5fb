/*
 * Full-screen gallery of the files saved in the PIPCollage folder on external storage. onCreate
 * sets up the toolbar, a banner ad and the background, then lists the folder. It sorts the files
 * in reverse order and fills parallel paths and names arrays, which back a FileListAdapter in a
 * grid. Taps go to GalleryItemClickListener, onResume reattaches the adapter, and onDestroy
 * releases the ad.
 */
package com.fenmefen.dslrcamera;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

public class GalleryActivity extends AppCompatActivity
{
    GridView gridView;
    ImageView backgroundBlurLayer;
    LinearLayout bannerContainer;

    File outputDir;

    private AdView adView;

    /**
     * Set only when the folder exists as a directory; it stays null otherwise.
     */
    private File[] files;

    FileListAdapter adapter;
    /**
     * Both arrays start empty, so the adapter shows zero items when storage is missing or the
     * folder is not a directory.
     */
    String[] names = new String[0];
    String[] paths = new String[0];
    Toolbar toolbar;

    /**
     * Binds the banner container, grid and background views, and must run after setContentView.
     */
    private void initViews()
    {
        bannerContainer = (LinearLayout)findViewById(R.id.BannerAd);
        gridView = (GridView)findViewById(R.id.gallery_grid_view);
        backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
    }

    protected void onCreate(Bundle bundle)
    {
        // The title is removed and the window made fullscreen before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_gallery);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Gallery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initViews();
        // Registers a fixed device hash with AdSettings so that ad requests from that device are
        // served test ads.
        AdSettings.addTestDevice("b43c4737a146183675e01f4ab028ba9c");
        // A 50dp banner whose placement id comes from the ad_banner resource. It joins the
        // container before loadAd, so it already has a parent when the ad arrives.
        adView = new AdView(this, getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
        backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        // Without mounted storage, outputDir stays null and the grid stays empty.
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        else
        {
            outputDir = new File(Environment.getExternalStorageDirectory(), "PIPCollage/");
            // mkdirs creates the folder on the first run. Its result is not needed because
            // isDirectory is tested next.
            outputDir.mkdirs();
        }

        if(outputDir != null && outputDir.isDirectory())
        {
            // listFiles returns every entry in the folder, not only images.
            files = outputDir.listFiles();
            // Newest name first; names are filled below in the same order as paths.
            Arrays.sort(files, Collections.reverseOrder());
            // Both arrays are sized from the file count. With 3 files, index i from 0 to 2 holds
            // the path and bare name of the same file.
            paths = new String[files.length];
            names = new String[files.length];
            for(int i = 0; i < files.length; i++)
            {
                paths[i] = files[i].getAbsolutePath();
                names[i] = files[i].getName();
                // Logs each path and each name under the tag "path".
                Log.i("path", paths[i]);
                Log.i("path", names[i]);
            }

        }
        // The files are already in this order, so names stay in step with paths.
        Arrays.sort(paths, Collections.reverseOrder());
        // The adapter receives the application context and the two parallel arrays.
        adapter = new FileListAdapter(getApplicationContext(), paths, names);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    /**
     * Returns true without inflating anything, so no menu items appear, while the toolbar's up
     * arrow still works through onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    /**
     * Destroys the banner ad view before the activity goes away.
     */
    protected void onDestroy()
    {
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow finishes this screen. Every item is still passed on to the
        // superclass.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Redraws the grid from the same arrays. The folder is listed only in onCreate.
     */
    protected void onResume()
    {
        super.onResume();
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
    }
}
