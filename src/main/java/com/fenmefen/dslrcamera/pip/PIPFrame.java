/*
 * Picture-in-picture editor screen that builds one of ten frame layouts, shows the photo passed
 * in, and lets the user add text stickers and then save the composed view as a JPEG. onCreate
 * picks the layout, wires views, ads and gallery settings, then starts LoadImageTask, which copies
 * the source photo to a working file before the zoomable view loads it. Text returns from the
 * editor as encoded bitmap bytes in onActivityResult and becomes a StickerView in the sticker
 * layer. dispatchTouchEvent keeps one sticker focused, and clearStickerFocus runs before every
 * capture. Saving goes through the menu or the back-press dialog, and both save paths end by
 * leaving this screen.
 */
package com.fenmefen.dslrcamera.pip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenmefen.dslrcamera.InterstitialAdHelper;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CategoryAdapter;
import com.fenmefen.dslrcamera.drawables.CategoryItem;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.jess.ui.TwoWayGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class PIPFrame extends AppCompatActivity {
    /**
     * Ten layouts, indexed by the "position" intent extra in onCreate; an index outside 0..9
     * throws there.
     */
    public Integer[] layoutIds = new Integer[]{
            R.layout.pip_frame1, R.layout.pip_frame2, R.layout.pip_frame3,
            R.layout.pip_frame4, R.layout.pip_frame5, R.layout.pip_frame6,
            R.layout.pip_frame7, R.layout.pip_frame8, R.layout.pip_frame9,
            R.layout.pip_frame10
    };
    /**
     * Set only by a successful menu save; while false, onBackPressed asks before leaving.
     */
    Boolean saved = false;
    SubsamplingScaleImageView mainImage;
    ImageView blurImage;
    RelativeLayout fullImageLayout;
    private ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    ArrayList<CollageItem> selectedItems = new ArrayList();
    TwoWayGridView categoryGrid, itemGrid;
    static ImageView backButton;
    LinearLayout selectCard1, selectCard2, unselectCard1, unselectCard2;
    ImageView backgroundBlurLayer;
    FrameLayout textLayout, stickerLayout;
    RelativeLayout processLayout;
    ImageView bigGear, smallGear;
    ImageView imageWithoutTextSticker, imageWithTextSticker;
    String imagePath;
    /**
     * Working copy of the photo, written by LoadImageTask and replaced by request 11 in
     * onActivityResult; the zoomable view always loads from here, not from the source path.
     */
    String tempImagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg";
    Animation jumpAnimation1, jumpAnimation2;
    /**
     * Every sticker added from the text editor, in order of adding; dispatchTouchEvent and
     * clearStickerFocus both walk this list.
     */
    List<StickerView> stickers;
    InterstitialAd interstitialAd;
    Integer pickRequestCode;
    AdView adView;
    LinearLayout bannerAd;
    CategoryItem categoryItem;
    CollageItem currentItem;
    TextView headerText;
    TextView idText;
    Toolbar toolbar;
    /**
     * Full display height in pixels, read once in onCreate and used to map touches into
     * sticker-layer coordinates.
     */
    int screenHeight;
    CoreConfig galleryManager;
    List<PhotoInfo> photos;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;
    ImageLoader imageLoader;
    GalleryFinal.OnHanlderResultCallback photoSelectCallback = new PipImagePickCallback(this);

    public PIPFrame() {
        this.stickers = new ArrayList();
    }

    /**
     * Must run after findViews, because it attaches listeners to the views found there.
     */
    private void bindClickListeners() {
        this.backButton.setOnClickListener(new PipCloseClickListener(this));
        this.selectCard1.setOnClickListener(new PipEditClickListener(this));
        this.unselectCard1.setOnClickListener(new PipSaveClickListener(this));
        this.unselectCard2.setOnClickListener(new PipFadeClickListener(this));
    }

    /**
     * Rebuilds the category strip with one always-active item per icon in
     * CollageAssets.stickerCategoryIcons. Both lists are cleared first, so repeated calls replace
     * the entries instead of adding duplicates. Item taps go to PipCategoryClickListener and
     * sticker taps to StickerAddClickListener.
     */
    final void setupCategoryGrid() {
        this.categoryItems.clear();
        this.selectedItems.clear();
        for (int i = 0; i < CollageAssets.stickerCategoryIcons.length; i++) {
            this.categoryItem = new CategoryItem();
            this.categoryItem.setImage(CollageAssets.stickerCategoryIcons[i]);
            this.categoryItem.setActive(true);
            // The tag is the icon index as text, e.g. the third icon gets "2".
            this.categoryItem.setTag("" + i);
            this.categoryItems.add(this.categoryItem);
        }
        this.categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), this.categoryItems));
        this.categoryGrid.setOnItemClickListener(new PipCategoryClickListener(this));
        this.itemGrid.setOnItemClickListener(new StickerAddClickListener(this));
    }

    /**
     * Caches every view this screen uses; the IDs must exist in whichever of the ten layouts
     * onCreate chose.
     */
    private void findViews() {
        this.mainImage = (SubsamplingScaleImageView) findViewById(R.id.img_main);
        this.blurImage = (ImageView) findViewById(R.id.img_blur);
        this.fullImageLayout = (RelativeLayout) findViewById(R.id.rlout_full_img);
        this.categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        this.itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.selectCard1 = (LinearLayout) findViewById(R.id.card_view_select1);
        this.selectCard2 = (LinearLayout) findViewById(R.id.card_view_select2);
        this.unselectCard1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        this.unselectCard2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.textLayout = (FrameLayout) findViewById(R.id.TextLayout);
        this.stickerLayout = (FrameLayout) findViewById(R.id.StickerLayout);
        this.processLayout = (RelativeLayout) findViewById(R.id.processLout);
        this.bigGear = (ImageView) findViewById(R.id.bigGear);
        this.smallGear = (ImageView) findViewById(R.id.smallGear);
        this.imageWithoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        this.imageWithTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        this.bannerAd = (LinearLayout) findViewById(R.id.BannerAd);
    }

    final void loadInterstitialAd() {
        this.interstitialAd.loadAd();

    }

    /**
     * Unfocuses every sticker so no selection decoration is drawn into a captured image or left on
     * a sticker that is no longer touched.
     */
    final void clearStickerFocus() {
        for (StickerView s : this.stickers) {
            s.setFocusable(false);
        }
    }

    /**
     * Captures the full image layout, writes it as a quality-100 JPEG under a PIPCollage folder in
     * external storage, and asks the media scanner to index it. It then marks the screen saved,
     * opens the share screen with the path and file name, and finishes. A failed open or write
     * only shows "Image not saved" and the screen stays open.
     */
    private void saveCollage() {
        clearStickerFocus();
        String path;
        try {
            Bitmap bitmap = captureView(this.fullImageLayout);
            Date date = new Date();
            // The name has one-second resolution, e.g. a save at 14:05:09 gives a name ending
            // "_14-05-09.jpeg".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            String imageName = simpleDateFormat.format(date) + ".jpeg";
            System.out.println("KKKKK-------->>" + Environment.getExternalStorageDirectory() + "----" + imageName);
            // Creates the folder if needed; the result is ignored, so a failure shows up only when
            // the stream below fails to open.
            new File(Environment.getExternalStorageDirectory() + "/PIPCollage/").mkdirs();
            path = Environment.getExternalStorageDirectory() + "/PIPCollage/" + imageName;
            FileOutputStream outputStream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            File newFile = new File(path);
            // The scan broadcast lets gallery apps find the new file without waiting for a full
            // rescan.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(newFile));
            sendBroadcast(scanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + newFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
            this.saved = true;
            Intent intent = new Intent(getApplicationContext(), ShareActivitySingle.class);
            intent.putExtra("ImagePath", path);
            intent.putExtra("FileName", imageName);
            startActivity(intent);
            finish();
            // The helper's shared ad may be null, so it is checked before asking whether it has
            // loaded.
            if (InterstitialAdHelper.interstitialAd != null && InterstitialAdHelper.interstitialAd.isAdLoaded()) {
                InterstitialAdHelper.interstitialAd.show();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        } catch (IOException e2) {
            e2.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the view as it is now into an ARGB_8888 bitmap of its size. The view must already be
     * laid out, because createBitmap throws when the width or height is zero.
     */
    public Bitmap captureView(View v) {
        Bitmap screenShot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(screenShot));
        return new BitmapDrawable(getResources(), screenShot).getBitmap();
    }

    /**
     * Request code 1 is what onActivityResult uses to treat the returned bitmap bytes as a new
     * text sticker.
     */
    public void openTextEditor() {
        startActivityForResult(new Intent(getApplicationContext(), TextFormatActivity.class), 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * Offers four fixed actions for the sticker at position; PipMenuClickListener gets the chosen
     * index together with that position.
     */
    public void showStickerOptions(int position) {
        List<String> items = new ArrayList();
        items.add("Edit");
        items.add("Change");
        items.add("Set as dslerrrrr background");
        items.add("Rotate");
        final CharSequence[] itemArray = items.toArray(new String[items.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(itemArray, new PipMenuClickListener(this, position));
        builder.create().show();
    }

    /**
     * On each finger-down, finds stickers whose content rectangle holds the touch and gives focus
     * to one of them. The event is always passed on to the normal dispatch, so the sticker still
     * receives the gesture.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            // shift the touch into the sticker layer, which sits vertically centred on the screen
            int y = ((int) ev.getY()) - ((this.screenHeight / 2) - (this.stickerLayout.getHeight() / 2));
            // Each hit clears focus on all stickers first, so when stickers overlap only the last
            // matching one in the list stays focused and moves on top.
            for (StickerView sticker : this.stickers) {
                if (sticker.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    sticker.setFocusable(true);
                    sticker.bringToFront();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Handles three request codes: 1 adds a text sticker, 10 replaces the blurred image, and 11
     * replaces the main photo. Any other code is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                clearStickerFocus();
                // The "Bitmap" extra is expected to hold encoded image bytes; if they fail to
                // decode, no sticker is added but the panels are still reset below.
                byte[] byteArray = data.getByteArrayExtra("Bitmap");
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                if (bitmap != null) {
                    StickerView sticker = new StickerView(getApplicationContext());
                    // The params fill the parent and align to the sticker layer's top and bottom,
                    // so the sticker's coordinate space matches the offset used in
                    // dispatchTouchEvent.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                    this.stickerLayout.addView(sticker, params);
                    sticker.setWaterMark(bitmap);
                    this.stickers.add(sticker);
                    sticker.setOnStickerDeleteListener(new StickerRemoveCallback(this));
                }
                // Returns the bottom panels to their unselected state, the same reset that onPause
                // and onResume perform.
                this.unselectCard1.setVisibility(View.VISIBLE);
                this.unselectCard2.setVisibility(View.VISIBLE);
                this.selectedItems.clear();
                this.categoryItems.clear();
                this.itemGrid.setVisibility(View.GONE);
                this.backButton.setVisibility(View.GONE);
                this.categoryGrid.setVisibility(View.GONE);
            }
        } else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                Uri uri = Uri.parse(data.getStringExtra("ImageUri"));
                // Clearing first makes setImageURI load again even when the URI is unchanged,
                // because ImageView skips a URI equal to the one it already shows.
                this.blurImage.setImageDrawable(null);
                this.blurImage.setImageURI(uri);
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            String path = Uri.parse(data.getStringExtra("ImageUri")).getPath();
            File sourceLocation = new File(path);
            File targetLocation = new File(this.tempImagePath);
            try {
                FileUtils.copyFile(sourceLocation, targetLocation);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            this.mainImage.setImage(ImageSource.uri(this.tempImagePath));
        }
    }

    /**
     * With nothing saved yet, back opens a warning dialog instead of leaving the screen.
     */
    public void onBackPressed() {
        if (!this.saved) {
            // The Save button runs SaveImageListener and Exit runs PipAlertConfirmListener.
            SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            dialog.setTitleText("Are you sure?");
            dialog.setContentText("Won't be able to recover this file!");
            dialog.setConfirmText("Save");
            dialog.setConfirmClickListener(new SaveImageListener(this));
            dialog.setCancelText("Exit");
            dialog.setCancelClickListener(new PipAlertConfirmListener(this));
            dialog.show();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Both must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Without a "position" extra the first layout is used.
        setContentView(this.layoutIds[getIntent().getIntExtra("position", 0)]);
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("PIP Photo");
        // Views must be found before any of the setup below touches them.
        findViews();
        bindClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.ad_interstial));
        this.adView = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        this.bannerAd.addView(this.adView);
        // The "Path" extra is the source photo that LoadImageTask copies; the task reads it on a
        // worker thread, so it is set before the task starts.
        this.imagePath = getIntent().getStringExtra("Path");
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        // The display height is cached for the touch-offset calculation in dispatchTouchEvent.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        this.backgroundBlurLayer.setOnClickListener(new PipBackClickListener(this));

        this.selectCard1.setVisibility(View.GONE);
        this.selectCard2.setVisibility(View.GONE);
        // The task runs after findViews because its pre-execute step shows the progress layout and
        // the gear views.
        new LoadImageTask().execute();
        this.photos = new ArrayList();
        this.photos.clear();
        this.pickRequestCode = 1000;
        // The gallery theme, loader, holder and function settings are built and kept in fields;
        // nothing in this class reads them after this point.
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
        // Touches on the main photo go through PipTouchListener, which is given the gesture
        // detector that reports long presses to PipLongPressListener.
        GestureDetector gestureDetector = new GestureDetector(this, new PipLongPressListener(this));
        this.mainImage.setOnTouchListener(new PipTouchListener(this, gestureDetector));
        this.jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        this.jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    /**
     * The banner view is destroyed before the activity goes away.
     */
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            saveCollage();
            // Returns false even after handling save; saveCollage has already finished the
            // activity on success.
            return false;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Resets the panels to the unselected state and hides the grids, so the screen never comes
     * back with a half-open picker.
     */
    protected void onPause() {
        this.unselectCard1.setVisibility(View.VISIBLE);
        this.unselectCard2.setVisibility(View.VISIBLE);
        this.selectCard1.setVisibility(View.GONE);
        this.selectCard2.setVisibility(View.GONE);
        this.selectedItems.clear();
        this.categoryItems.clear();
        this.itemGrid.setVisibility(View.GONE);
        this.backButton.setVisibility(View.GONE);
        this.categoryGrid.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * Applies the same reset as onPause, which also covers the first start after onCreate.
     */
    protected void onResume() {
        this.unselectCard1.setVisibility(View.VISIBLE);
        this.unselectCard2.setVisibility(View.VISIBLE);
        this.selectCard1.setVisibility(View.GONE);
        this.selectCard2.setVisibility(View.GONE);
        this.selectedItems.clear();
        this.categoryItems.clear();
        this.itemGrid.setVisibility(View.GONE);
        this.backButton.setVisibility(View.GONE);
        this.categoryGrid.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Copies the source photo to the working path off the UI thread while spinning gears are
     * shown, then points the zoomable view at the copy.
     */
    public class LoadImageTask extends AsyncTask<Void, Void, Void> {
        final PIPFrame frame = PIPFrame.this;

        protected Void doInBackground(Void... params) {
            File sourceLocation = new File(PIPFrame.this.imagePath);
            File targetLocation = new File(PIPFrame.this.tempImagePath);
            try {
                FileUtils.copyFile(sourceLocation, targetLocation);
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            PIPFrame.this.mainImage.setImage(ImageSource.uri(PIPFrame.this.tempImagePath));
            // The listener gets this task, through which its frame field reaches the activity.
            PIPFrame.this.mainImage.setOnImageEventListener(new PipImageViewListener(this));
        }

        /**
         * Runs on the UI thread before the copy: it shows the progress layout and starts two gears
         * turning in opposite directions.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            PIPFrame.this.processLayout.setVisibility(View.VISIBLE);
            Animation rotateClockwise = AnimationUtils.loadAnimation(PIPFrame.this.getApplicationContext(), R.anim.rotate_clockwise);
            Animation rotateAntiClockwise = AnimationUtils.loadAnimation(PIPFrame.this.getApplicationContext(), R.anim.rotate_anticlockwise);
            PIPFrame.this.bigGear.startAnimation(rotateClockwise);
            PIPFrame.this.smallGear.startAnimation(rotateAntiClockwise);
        }
    }

}
