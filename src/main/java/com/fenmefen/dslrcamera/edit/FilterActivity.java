/*
 * Shows the photo at the path in the "image" extra in a GPUImageView, with a strip of eight
 * category icons and a second strip; both strips' click listeners and the back button's listener
 * receive this activity. Save renders the view through its current filter to a full-quality JPEG
 * and then finishes. Where that file goes, and who receives it, depends on the "module" extra.
 */
package com.fenmefen.dslrcamera.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.jess.ui.TwoWayGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Photo filters: a strip of 8 categories, each opening a strip of tone-curve filters for the photo
 * in the "image" extra. Save returns the filtered photo to the calling editor, or, from the home
 * tile ("module" 1), saves it to PIPCollage and shares it.
 */
public class FilterActivity extends AppCompatActivity {
    String[] currentFilters;
    /**
     * Eight sets of three .acv curve paths, relative to the app assets, one set per icon in
     * categories; each set has a thumbnail array of the same length below.
     */
    String[] categoryFilters0 = {"filters/filter_0_0.acv", "filters/filter_0_1.acv", "filters/filter_0_2.acv"};
    String[] categoryFilters1 = {"filters/filter_1_0.acv", "filters/filter_1_1.acv", "filters/filter_1_2.acv"};
    String[] categoryFilters2 = {"filters/filter_2_0.acv", "filters/filter_2_1.acv", "filters/filter_2_2.acv"};
    String[] categoryFilters3 = {"filters/filter_3_0.acv", "filters/filter_3_1.acv", "filters/filter_3_2.acv"};
    String[] categoryFilters4 = {"filters/filter_4_0.acv", "filters/filter_4_1.acv", "filters/filter_4_2.acv"};
    String[] categoryFilters5 = {"filters/filter_5_0.acv", "filters/filter_5_1.acv", "filters/filter_5_2.acv"};
    String[] categoryFilters6 = {"filters/filter_6_0.acv", "filters/filter_6_1.acv", "filters/filter_6_2.acv"};
    String[] categoryFilters7 = {"filters/filter_7_0.acv", "filters/filter_7_1.acv", "filters/filter_7_2.acv"};
    Integer[] categoryThumbs0 = {R.drawable.filter_thumb_0_0, R.drawable.filter_thumb_0_1, R.drawable.filter_thumb_0_2};
    Integer[] categoryThumbs1 = {R.drawable.filter_thumb_1_0, R.drawable.filter_thumb_1_1, R.drawable.filter_thumb_1_2};
    Integer[] categoryThumbs2 = {R.drawable.filter_thumb_2_0, R.drawable.filter_thumb_2_1, R.drawable.filter_thumb_2_2};
    Integer[] categoryThumbs3 = {R.drawable.filter_thumb_3_0, R.drawable.filter_thumb_3_1, R.drawable.filter_thumb_3_2};
    Integer[] categoryThumbs4 = {R.drawable.filter_thumb_4_0, R.drawable.filter_thumb_4_1, R.drawable.filter_thumb_4_2};
    Integer[] categoryThumbs5 = {R.drawable.filter_thumb_5_0, R.drawable.filter_thumb_5_1, R.drawable.filter_thumb_5_2};
    Integer[] categoryThumbs6 = {R.drawable.filter_thumb_6_0, R.drawable.filter_thumb_6_1, R.drawable.filter_thumb_6_2};
    Integer[] categoryThumbs7 = {R.drawable.filter_thumb_7_0, R.drawable.filter_thumb_7_1, R.drawable.filter_thumb_7_2};
    Integer[] categories = {R.drawable.filter_category_0, R.drawable.filter_category_1, R.drawable.filter_category_2,
            R.drawable.filter_category_3, R.drawable.filter_category_4, R.drawable.filter_category_5,
            R.drawable.filter_category_6, R.drawable.filter_category_7};
    /**
     * categoryGrid gets the category icons in onCreate, while filterGrid gets only its click
     * listener there.
     */
    TwoWayGridView categoryGrid, filterGrid;
    View backButton;
    GPUImageToneCurveFilter filter;
    InputStream filterStream;
    GPUImageView gpuImageView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.filter_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Filters");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gpuImageView = (GPUImageView) findViewById(R.id.filter_image);
        gpuImageView.setImage(BitmapFactory.decodeFile(getIntent().getStringExtra("image")));
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        filterGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        backButton = findViewById(R.id.back);
        categoryGrid.setAdapter(new ArtThemeAdapter(this, categories));
        categoryGrid.setVisibility(View.VISIBLE);
        categoryGrid.setOnItemClickListener(new FilterCategoryItemListener(this));
        filterGrid.setOnItemClickListener(new FilterEffectItemListener(this));
        backButton.setOnClickListener(new FilterToggleClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes without setting a result, so a caller waiting
        // for one gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.save) {
            saveFiltered();
            // Returns before super, because saveFiltered finishes the activity itself on success.
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * From the home tile nobody waits for a result, so the photo is saved to PIPCollage and shared;
     * otherwise it goes to a working file whose URI is returned to the editor.
     */
    private void saveFiltered() {
        // A missing "module" extra defaults to 0 and takes the editor path.
        boolean fromHome = getIntent().getIntExtra("module", 0) == 1;
        File file;
        if (fromHome) {
            // The name has one-second resolution, so two saves within the same second write to the
            // same file.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // Goes in the PIPCollage folder under the external storage root; if that folder is
            // absent, opening the stream fails and the catch below ends the save.
            file = new File(Environment.getExternalStorageDirectory() + "/PIPCollage/" + dateFormat.format(new Date()) + ".jpeg");
        } else {
            // The name is fixed in the app cache, so each editor save overwrites the previous
            // result.
            file = new File(getCacheDir(), "filter_result.jpeg");
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Renders the photo through the current filter and writes a JPEG at quality 100, the
            // top of the 0 to 100 range.
            gpuImageView.getBitmapWithFilterApplied().compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure no result is set and the activity stays open.
            return;
        }
        if (fromHome) {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            // Asks the media scanner to index the new file so that galleries list it.
            sendBroadcast(scanIntent);
            Intent i = new Intent(getApplicationContext(), ShareActivitySingle.class);
            // The share screen gets a plain file path, while the editor path below gets a URI
            // string.
            i.putExtra("ImagePath", file.getPath());
            startActivity(i);
        } else {
            Intent data = new Intent();
            // The editor receives a file: URI string for the cache file under "ImageUri".
            data.putExtra("ImageUri", Uri.fromFile(file).toString());
            setResult(RESULT_OK, data);
        }
        // Both branches finish here; on the editor path, the result set above is what the caller's
        // onActivityResult receives.
        finish();
    }
}
