/*
 * Runs a six-slot photo collage editor. onCreate inflates one of eight layouts picked by the
 * "Position" extra, binds views and listeners, then starts a background task that copies the
 * "Path" images into fixed temp files and shows them in zoomable slot views. Helper listener
 * classes, each built with a reference to this activity, drive slot options, category and item
 * grids, stickers and gestures, while results from other screens return through onActivityResult
 * by request code. Two pieces of state are shared: the temp path array, read by every slot load or
 * replacement, and the stickerViews list, used by touch dispatch and saving. Saving draws the
 * whole collage layout into a JPEG and opens the share screen.
 */
package com.fenmefen.dslrcamera.collage;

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
import cn.pedant.SweetAlert.SweetAlertDialog;
import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment.ColorPickerDialogListener;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.FunctionConfig;

/**
 * Activity behind the six-image collage; it also receives color picker callbacks, which tint the
 * background layer.
 */
public class SixCollageFrame extends AppCompatActivity implements ColorPickerDialogListener {
    ArrayList<CollageItem> backgroundItems;
    ArrayList<CollageItem> overlayItems;
    ArrayList<CollageItem> stickerItems;
    /**
     * One working copy per slot: index 0 belongs to slot 1 and index 5 to slot 6. Each load or
     * replacement overwrites the file, and every instance uses the same six paths.
     */
    String[] tempPaths;
    /**
     * Every sticker added to stickerLayout. dispatchTouchEvent uses it to pick which sticker gets
     * focus, and clearStickerFocus walks it before saving.
     */
    List<StickerView> stickerViews;
    Toolbar toolBar;
    TextView titleText;
    /**
     * Both callbacks are created in the constructor and keep a reference to this activity.
     */
    GalleryFinal.OnHanlderResultCallback slotPickCallback;
    GalleryFinal.OnHanlderResultCallback backgroundPickCallback;
    List<PhotoInfo> photoList;
    CoreConfig coreConfig;
    ImageLoader imageLoader;
    /**
     * Display height in pixels, stored in onCreate. dispatchTouchEvent reads it to map touches
     * into sticker layout coordinates.
     */
    int screenHeight;
    ImageView bigGear, smallGear;
    RelativeLayout processLayout;
    AdView bannerAdView;
    ThemeConfig themeConfig;
    ConfigHolder configHolder;
    FunctionConfig functionConfig;
    LinearLayout cardSelect1, cardSelect2, cardSelect3, cardSelect4;
    LinearLayout cardUnselect1, cardUnselect2, cardUnselect3, cardUnselect4;
    /**
     * These views are static, so they keep the views bound by the most recent instance until the
     * next bindViews call replaces them.
     */
    static ImageView overlayImage, blurImage, backButton;
    static ImageView selectImage1, selectImage3, selectImage4, selectImage5, selectImage6, selectImage2;
    SubsamplingScaleImageView mainImage1, mainImage2, mainImage3, mainImage4, mainImage5, mainImage6;
    ImageView backgroundBlurLayer;


    TwoWayGridView categoryGrid, itemGrid;
    FrameLayout stickerLayout, textLayout;
    RelativeLayout fullImageLayout;
    /**
     * Assigned 1000 to 6000 in onCreate, one value per slot.
     */
    Integer pickRequestCode1,pickRequestCode2,pickRequestCode3,pickRequestCode4,pickRequestCode5,pickRequestCode6;
    LinearLayout bannerAdLayout;
    ImageView imageWithoutTextSticker, imageWithTextSticker, imageWithoutTextBackground, imageWithTextBackground, imageWithoutTextOverlay, imageWithTextOverlay;
    CategoryItem backgroundCategory,overlayCategory,stickerCategory;
   Animation animJump1, animJump2, animJump3, animJump4;

    CollageItem backgroundItem, overlayItem, stickerItem;
    String[] imagePaths;
    /**
     * Indexed by the "Position" intent extra, so only 0 to 7 are valid; a value of 8 would throw
     * in onCreate before any view exists.
     */
    public Integer[] layoutIds = {
            R.layout.six_collage_frame1,
            R.layout.six_collage_frame2,
            R.layout.six_collage_frame3,
            R.layout.six_collage_frame4,
            R.layout.six_collage_frame5,
            R.layout.six_collage_frame6,
            R.layout.six_collage_frame7,
            R.layout.six_collage_frame8,
    };
    /**
     * Static request code, shared by all instances.
     */
    static int backgroundPickRequestCode = 150;
    /**
     * Updated by onColorSelected together with colorChosen.
     */
    int selectedColor = 0;
    Boolean colorChosen = false;
    /**
     * While true, onBackPressed does nothing at all: no dialog and no finish.
     */
    Boolean isSaving = false;

    /**
     * Field setup only. The temp paths are built from external storage when the activity object is
     * created, before onCreate runs.
     */
    public SixCollageFrame() {
        backgroundItems = new ArrayList<>();
        overlayItems = new ArrayList<>();
        stickerItems = new ArrayList<>();
        tempPaths = new String[]{
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg",
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG2.jpeg",
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG3.jpeg",
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG4.jpeg",
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG5.jpeg",
                Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG6.jpeg"
        };
        stickerViews = new ArrayList<>();
        slotPickCallback = new SixCollagePhotoPickCallback(this);
        backgroundPickCallback = new SixCollageGalleryCallback(this);
    }


    /**
     * pos must be 0 to 5, matching slots 1 to 6. Each call adds a quarter turn and wraps at 360,
     * so 270 becomes 0.
     */
    final void rotateImage(int pos) {
        SubsamplingScaleImageView[] images = {mainImage1, mainImage2, mainImage3, mainImage4, mainImage5, mainImage6};
        SubsamplingScaleImageView image = images[pos];
        image.setOrientation((image.getOrientation() + 90) % 360);
    }

    /**
     * Must run after bindViews; until then the card and back button fields are null.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(new SixCollageNavClickListener(this));
        cardSelect1.setOnClickListener(new SixCollageAnimClickListener2(this));
        cardSelect2.setOnClickListener(new SixCollageClickListener(this));
        cardSelect3.setOnClickListener(new SixCollageSwitchClickListener(this));
        cardUnselect1.setOnClickListener(new SixCollageMenuClickListener(this));
        cardUnselect2.setOnClickListener(new SixCollageBottomClickListener(this));
        cardUnselect3.setOnClickListener(new SixCollageStickerClickListener(this));
        cardUnselect4.setOnClickListener(new SixCollageAnimClickListener(this));
    }

    /**
     * Filled by loadBackgroundCategories and emptied again by onPause, onResume and the text
     * sticker result.
     */
    private ArrayList<CategoryItem> backgroundCategories = new ArrayList<>();

    /**
     * Rebuilds the first category list from scratch, so repeated calls do not duplicate entries.
     * Both grids get new click listeners here, which replace those set by loadOverlayCategories or
     * loadStickerCategories.
     */
    final void loadBackgroundCategories() {
        backgroundCategories.clear();
        backgroundItems.clear();
        for (int i = 0; i < CollageAssets.backgroundCategoryIcons.length; i++) {
            backgroundCategory = new CategoryItem();
            backgroundCategory.setImage(CollageAssets.backgroundCategoryIcons[i]);
            backgroundCategory.setActive(true);
            // The tag is the icon index as text, for example "3" for the fourth icon.
            backgroundCategory.setTag(i + "");
            backgroundCategories.add(backgroundCategory);
        }
        // A new adapter is created on every call, so the grid always shows the freshly rebuilt
        // list.
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), backgroundCategories));
        categoryGrid.setOnItemClickListener(new SixCollageGridItemClickListener(this));
        itemGrid.setOnItemClickListener(new SixCollageItemClickListener(this));
    }


    private ArrayList<CategoryItem> overlayCategories = new ArrayList<>();

    /**
     * Same as loadBackgroundCategories but for the second icon set, and it swaps in that set's grid
     * listeners.
     */
    final void loadOverlayCategories() {
        overlayCategories.clear();
        overlayItems.clear();
        for (int i = 0; i < CollageAssets.overlayCategoryIcons.length; i++) {
            overlayCategory = new CategoryItem();
            overlayCategory.setImage(CollageAssets.overlayCategoryIcons[i]);
            overlayCategory.setActive(true);
            overlayCategory.setTag(i + "");
            overlayCategories.add(overlayCategory);
        }
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), overlayCategories));
        categoryGrid.setOnItemClickListener(new SixCollageTabClickListener(this));
        itemGrid.setOnItemClickListener(new SixCollageItemClickListener2(this));
    }

    private ArrayList<CategoryItem> stickerCategories = new ArrayList<>();

    /**
     * Same as loadBackgroundCategories but for the third icon set, and it swaps in that set's grid
     * listeners.
     */
    final void loadStickerCategories() {
        stickerCategories.clear();
        stickerItems.clear();
        for (int i = 0; i < CollageAssets.stickerCategoryIcons.length; i++) {
            stickerCategory = new CategoryItem();
            stickerCategory.setImage(CollageAssets.stickerCategoryIcons[i]);
            stickerCategory.setActive(true);
            stickerCategory.setTag(i + "");
            stickerCategories.add(stickerCategory);
        }
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), stickerCategories));
        categoryGrid.setOnItemClickListener(new SixCollageTabListener(this));
        itemGrid.setOnItemClickListener(new SixCollageStickerClickListener2(this));
    }


    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Each of
     * the eight layouts needs these ids, or the matching fields stay null.
     */
    private void bindViews() {
        //ImageViews in Collage
        mainImage1 = (SubsamplingScaleImageView) findViewById(R.id.img_main1);
        mainImage2 = (SubsamplingScaleImageView) findViewById(R.id.img_main2);
        mainImage3 = (SubsamplingScaleImageView) findViewById(R.id.img_main3);
        mainImage4 = (SubsamplingScaleImageView) findViewById(R.id.img_main4);
        mainImage5 = (SubsamplingScaleImageView) findViewById(R.id.img_main5);
        mainImage6 = (SubsamplingScaleImageView) findViewById(R.id.img_main6);
        blurImage = (ImageView) findViewById(R.id.img_blur);

        //Tap to select images
        selectImage1 = (ImageView) findViewById(R.id.img_main_select1);
        selectImage2 = (ImageView) findViewById(R.id.img_main_select2);
        selectImage3 = (ImageView) findViewById(R.id.img_main_select3);
        selectImage4 = (ImageView) findViewById(R.id.img_main_select4);
        selectImage5 = (ImageView) findViewById(R.id.img_main_select5);
        selectImage6 = (ImageView) findViewById(R.id.img_main_select6);
        //Overlay
        overlayImage = (ImageView) findViewById(R.id.Overlay);

        //GridViews
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        backButton = (ImageView) findViewById(R.id.back);

        //Final Image Layout
        fullImageLayout = (RelativeLayout) findViewById(R.id.rlout_full_img);


        //LinearLayouts For Button
        cardSelect1 = (LinearLayout) findViewById(R.id.card_view_select1);
        cardSelect2 = (LinearLayout) findViewById(R.id.card_view_select2);
        cardSelect3 = (LinearLayout) findViewById(R.id.card_view_select3);
        cardSelect4 = (LinearLayout) findViewById(R.id.card_view_select4);

        cardUnselect1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        cardUnselect2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        cardUnselect3 = (LinearLayout) findViewById(R.id.card_view_unselect3);
        cardUnselect4 = (LinearLayout) findViewById(R.id.card_view_unselect4);

        //Background Blur Layer
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);

        //Final Texts And Stickers
        textLayout = (FrameLayout) findViewById(R.id.TextLayout);
        stickerLayout = (FrameLayout) findViewById(R.id.StickerLayout);

        //Progress Bar
        processLayout = (RelativeLayout) findViewById(R.id.processLout);
        bigGear = (ImageView) findViewById(R.id.bigGear);
        smallGear = (ImageView) findViewById(R.id.smallGear);

        //Banner Ads
        bannerAdLayout = (LinearLayout) findViewById(R.id.BannerAd);

        //Sticker Images
        imageWithoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        imageWithTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        imageWithoutTextBackground = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        imageWithTextBackground = (ImageView) findViewById(R.id.ImageWithTextBackground);
        imageWithoutTextOverlay = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        imageWithTextOverlay = (ImageView) findViewById(R.id.ImageWithTextOverlay);

    }

    /**
     * Only valid after onCreate has created interstitialAd.
     */
    final void loadInterstitialAd() { interstitialAd.loadAd(); }
    InterstitialAd interstitialAd;


    /**
     * Takes focus off every sticker. dispatchTouchEvent then gives focus to one sticker, and
     * saveCollage calls it before drawing the collage.
     */
    final void clearStickerFocus() {
        for (StickerView stickerView: stickerViews) {
            stickerView.setFocusable(false);
        }
    }

    /**
     * Captures fullImageLayout, writes it under a PIPCollage folder on external storage and hands
     * the path to the share screen. An IO failure only shows a toast and leaves the activity open.
     */
    private void saveCollage(){
        clearStickerFocus();
        try {
            Bitmap bitmapForSaving = captureView(fullImageLayout);
            Date date = new Date();
            // The file name is the current time down to the second, followed by ".jpeg".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            String temppath = Environment.getExternalStorageDirectory() + "/" + "PIPCollage" + "/";
            String fname = simpleDateFormat.format(date);
            temppath = temppath + fname + ".jpeg";
            // Creates the PIPCollage folder if it does not exist yet, so that opening the output
            // stream does not fail on a missing directory.
            new File(temppath).getParentFile().mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(temppath);
            // Quality 100 is the highest JPEG setting. The bitmap is ARGB_8888 from captureView,
            // and JPEG drops the alpha channel.
            bitmapForSaving.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            File file = new File(temppath);
            // Asks the media scanner to index the new file so that gallery apps can list it.
            Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            broadcastIntent.setData(uri);
            this.sendBroadcast(broadcastIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            Intent moveIntent = new Intent(getApplicationContext(), ShareActivitySingle.class);
            // ShareActivitySingle reads the saved file location from the "ImagePath" extra.
            moveIntent.putExtra("ImagePath", temppath);
            startActivity(moveIntent);
            // The activity finishes before the interstitial is shown, so back from the share
            // screen does not return to the editor.
            finish();
            if (InterstitialAdHelper.interstitialAd != null && InterstitialAdHelper.interstitialAd.isAdLoaded()) {
                InterstitialAdHelper.interstitialAd.show();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Draws the view into a new bitmap of the same pixel size. The view must already be laid out,
     * because createBitmap rejects a width or height of 0.
     */
    public Bitmap captureView(View view) {
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        view.draw(canvas);
        // Wrapping the bitmap in a BitmapDrawable and reading it back returns the same bitmap that
        // was drawn.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), screenshot);
        return bitmapDrawable.getBitmap();
    }


    /**
     * Required by the color picker listener interface; closing the dialog needs no action.
     */
    @Override
    public void onDialogDismissed(int dialogId) {


    }

    /**
     * Clears the image first, because an image drawn on the view would cover the new background
     * color.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        selectedColor = color;
        colorChosen = true;
    }

    /**
     * Inner class, so its field initializers read the slot views when the task object is built; it
     * must be built after bindViews.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        SixCollageFrame outer = SixCollageFrame.this;
        SubsamplingScaleImageView[] imageViews = {
                mainImage1,
                mainImage2,
                mainImage3,
                mainImage4,
                mainImage5,
                mainImage6
        };
        ImageView[] placeholderViews = {
                selectImage1,
                selectImage2,
                selectImage3,
                selectImage4,
                selectImage5,
                selectImage6
        };

        @Override
        protected Void doInBackground(Void... params) {
            // Expects imagePaths to be non-null and to hold at most six entries, one per temp
            // path; a seventh entry would index past tempPaths. When a copy fails, the error is
            // printed and the loop moves on to the next image.
            for (int i = 0; i < imagePaths.length; i++) {
                String inputFilePath = imagePaths[i];
                File sourceFile = new File(inputFilePath);
                String outputFilePath = tempPaths[i];
                File destFile = new File(outputFilePath);
                try {
                    FileUtils.copyFile(sourceFile, destFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread after all copies are done, so every temp file that could be
         * written exists before it is shown.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Only the first imagePaths.length slots are filled. For example, with 4 paths, slots
            // 1 to 4 show images and slots 5 and 6 keep their tap-to-select placeholders.
            for (int i = 0; i < placeholderViews.length; i++) {
                if (i < imagePaths.length) {
                    // Loads from the temp copy, not the source, so a later replacement can
                    // overwrite the same file.
                    imageViews[i].setImage(ImageSource.uri(tempPaths[i]));
                    imageViews[i].setVisibility(View.VISIBLE);
                    placeholderViews[i].setVisibility(View.GONE);
                    // Only the last filled slot gets the load listener, which is built with this
                    // task.
                    if (i == imagePaths.length - 1) {
                        imageViews[i].setOnImageEventListener(new SixCollageLoadListener(this));
                    }
                }
            }
        }

        /**
         * Runs on the UI thread before doInBackground. It shows the processing overlay and spins
         * the two gears in opposite directions.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            processLayout.setVisibility(View.VISIBLE);
            Animation bigGearAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            Animation smallGearAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            bigGear.startAnimation(bigGearAnim);
            smallGear.startAnimation(smallGearAnim);
        }
    }

    /**
     * index names the slot that was pressed. The dialog listener receives the position of the
     * chosen entry, so the order of this list decides which action runs.
     */
    public void showOptionsDialog(final int index) {
        List<String> optionsList = new ArrayList<>();
        optionsList.add("Edit");
        optionsList.add("Change");
        optionsList.add("Set as dslerrrrr background");
        optionsList.add("Delete");
        optionsList.add("Rotate");
        CharSequence menuOptions[] = optionsList.toArray(new CharSequence[optionsList.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(menuOptions, new SixCollageItemDialogListener(this, index));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Builds the screen in a fixed order: window flags first, then the layout from "Position",
     * then views, listeners and ads. After that it starts image loading and wires the slot tap and
     * touch handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A missing "Position" extra falls back to 0, the first layout.
        final int pos = getIntent().getIntExtra("Position", 0);
        setContentView(layoutIds[pos]);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("Photo Collage");
        bindViews();
        bindClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Only creates the interstitial; loadInterstitialAd must be called before it can load.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);

        // The banner view is created in code and placed into the layout's BannerAd container.
        bannerAdLayout.addView(bannerAdView);
        // The selected image paths from the caller; LoadImagesTask reads them in both background
        // and UI steps.
        imagePaths = getIntent().getStringArrayExtra("Path");
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Height of the default display, stored for dispatchTouchEvent.
        screenHeight = displayMetrics.heightPixels;
        backgroundBlurLayer.setOnClickListener(new SixCollageButtonClickListener(this));
        // Started after bindViews, so the task's view arrays capture bound views rather than
        // nulls.
        new LoadImagesTask().execute();

        pickRequestCode1=1000;
        pickRequestCode2=2000;
        pickRequestCode3=3000;
        pickRequestCode4=4000;
        pickRequestCode5=5000;
        pickRequestCode6=6000;

       photoList = new ArrayList<>();
        photoList.clear();

        // The selected-state cards start hidden; onResume hides them again each time the screen
        // returns.
        cardSelect1.setVisibility(View.GONE);
        cardSelect2.setVisibility(View.GONE);
        cardSelect3.setVisibility(View.GONE);
        cardSelect4.setVisibility(View.GONE);
        // The theme and function builders are built once here and stored in themeConfig and
        // functionConfig.
        ThemeConfig.Builder themeBuilder=new ThemeConfig.Builder();

        themeBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeBuilder.g(R.color.transpent);
        themeBuilder.b(R.color.transpent);
        themeBuilder.f(R.color.transpent);
        themeBuilder.g(R.color.white);
        themeBuilder.e(R.color.transpent);
        themeBuilder.a(Color.BLACK);
        themeConfig = themeBuilder.build();
        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false, true);
        FunctionConfig.Builder functionBuilder = new FunctionConfig.Builder();
        functionBuilder.b(true);
        functionBuilder.d(true);
        functionBuilder.c(true);
        functionBuilder.f(true);
        functionBuilder.e(true);
        functionBuilder.a(false);
        functionBuilder.h(false);
        functionBuilder.g(false);
        functionConfig = functionBuilder.build();
        // Four separate instances of the same animation, one per animJump field.
        animJump3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        animJump4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        animJump1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        animJump2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        // Each placeholder gets its own listener class, so a tap on an empty slot is handled
        // separately for that slot.
        selectImage1.setOnClickListener(new SixCollageAddStickerClickListener(this));
        selectImage2.setOnClickListener(new SixCollageGalleryPickListener(this));
        selectImage3.setOnClickListener(new SixCollageGalleryPickListenerB(this));
        selectImage4.setOnClickListener(new SixCollageGalleryPickListenerC(this));
        selectImage5.setOnClickListener(new SixCollageGalleryPickListenerD(this));
        selectImage6.setOnClickListener(new SixCollageGalleryPickListenerE(this));
        // One gesture detector per slot. Each one is handed to that slot's touch listener below,
        // which pairs slot 1 with detector0 up to slot 6 with detector5.
        GestureDetector detector0 = new GestureDetector(this, new SixCollageSlot0LongPressListener(this));
        GestureDetector detector1 = new GestureDetector(this, new SixCollageSlot1LongPressListener(this));
        GestureDetector detector2 = new GestureDetector(this, new SixCollageLongPressListener(this));
        GestureDetector detector3 = new GestureDetector(this, new SixCollageLongPressThreeListener(this));
        GestureDetector detector4 = new GestureDetector(this, new SixCollageLongPressFourListener(this));
        GestureDetector detector5 = new GestureDetector(this, new SixCollageLongPressFiveListener(this));

        mainImage1.setOnTouchListener(new SixCollageTouchListener(this, detector0));
        mainImage2.setOnTouchListener(new SixCollageSwipeTouchListener(this, detector1));
        mainImage3.setOnTouchListener(new SixCollageGestureTouchListener(this, detector2));
        mainImage4.setOnTouchListener(new SixCollageDragTouchListener(this, detector3));
        mainImage5.setOnTouchListener(new SixCollageFlingTouchListener(this, detector4));
        mainImage6.setOnTouchListener(new SixCollagePinchTouchListener(this, detector5));
    }

    /**
     * Inflates the menu that contains the save action handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save,menu);
        return true;
    }


    /**
     * Destroys the banner view if one was created, before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Save returns false right after saveCollage, which has already finished the activity
            // or shown an error toast.
            case R.id.save:
                saveCollage();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
        /**
         * Resets the editor toolbar: every unselected card shows, the grids and back button hide,
         * and all category and item lists are emptied, so the next load starts from nothing.
         */
        @Override
    protected void onPause() {
        cardUnselect1.setVisibility(View.VISIBLE);
        cardUnselect2.setVisibility(View.VISIBLE);
        cardUnselect3.setVisibility(View.VISIBLE);
        cardUnselect4.setVisibility(View.VISIBLE);
        backgroundItems.clear();
        backgroundCategories.clear();
        overlayItems.clear();
        overlayCategories.clear();
        stickerItems.clear();
        stickerCategories.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        super.onPause();
    }

    /**
     * When not saving, asks for confirmation; the Save and Exit choices go to their own listeners.
     * If the dialog cannot be built, the activity simply finishes.
     */
    @Override
    public void onBackPressed() {
        if (!isSaving) {
            try {
                SweetAlertDialog builder = new SweetAlertDialog(SixCollageFrame.this, SweetAlertDialog.WARNING_TYPE);
                builder.setTitleText("Are you sure?");
                builder.setContentText("Won't be able to recover this file!");
                builder.setConfirmText("Save");
                builder.setConfirmClickListener(new SixCollageSaveAlertListener(this));
                builder.setCancelText("Exit");
                builder.setCancelClickListener(new SixCollageAlertListener(this));
                builder.show();
            }
            catch (Exception e){
                e.printStackTrace();
                finish();
            }
        }
    }

    /**
     * Same reset as onPause, and it also hides the selected-state cards, so returning to the
     * screen always shows the plain toolbar.
     */
    @Override
    protected void onResume() {
        cardUnselect1.setVisibility(View.VISIBLE);
        cardUnselect2.setVisibility(View.VISIBLE);
        cardUnselect3.setVisibility(View.VISIBLE);
        cardUnselect4.setVisibility(View.VISIBLE);
        cardSelect1.setVisibility(View.GONE);
        cardSelect2.setVisibility(View.GONE);
        cardSelect3.setVisibility(View.GONE);
        cardSelect4.setVisibility(View.GONE);
        backgroundItems.clear();
        backgroundCategories.clear();
        overlayItems.clear();
        overlayCategories.clear();
        stickerItems.clear();
        stickerCategories.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * On each touch-down, gives focus to a sticker whose content rect holds the point. The event
     * then continues through normal dispatch, so slot and toolbar handlers still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Shift the touch point into the vertically centered sticker layout
            int stickerOffSet = (screenHeight / 2) - (stickerLayout.getHeight() / 2);
            y = y - stickerOffSet;
            // Every sticker containing the point clears focus and then takes it, so among
            // overlapping stickers the last one in the list ends up focused and on top.
            for (StickerView stickerView : stickerViews) {
                if (stickerView.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    stickerView.setFocusable(true);
                    stickerView.bringToFront();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Request code 1 sends the text editor's bitmap back to onActivityResult, which turns it into
     * a sticker.
     */
    public void openTextEditor() {
        Intent moveIntent = new Intent(getApplicationContext(), TextFormatActivity.class);
        startActivityForResult(moveIntent, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * Dispatches on request code. Code 1 adds a text sticker, code 10 sets the background image,
     * and codes 11 to 16 replace slot images.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is dropped here, so the resultCode checks inside the
        // branches below are always true.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                clearStickerFocus();
                // The text editor returns the rendered text as encoded image bytes in the "Bitmap"
                // extra.
                byte[] byteArray = data.getByteArrayExtra("Bitmap");
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                // decodeByteArray returns null for bytes it cannot decode. In that case no sticker
                // is added, but the toolbar reset below still runs.
                if (bitmap != null) {
                    StickerView textToStickerView = new StickerView(getApplicationContext());
                    RelativeLayout.LayoutParams stickerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    stickerParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                    stickerParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                    stickerLayout.addView(textToStickerView, stickerParams);
                    textToStickerView.setWaterMark(bitmap);
                    // Adding the sticker to the list is what lets dispatchTouchEvent focus it and
                    // clearStickerFocus unfocus it.
                    stickerViews.add(textToStickerView);

                    textToStickerView.setOnStickerDeleteListener(new SixCollageStickerDeleteListener(this));
                }

                // Puts the toolbar back in its idle state, matching onResume.
                cardUnselect1.setVisibility(View.VISIBLE);
                cardUnselect2.setVisibility(View.VISIBLE);
                cardUnselect3.setVisibility(View.VISIBLE);
                cardUnselect4.setVisibility(View.VISIBLE);
                backgroundItems.clear();
                backgroundCategories.clear();
                overlayItems.clear();
                overlayCategories.clear();
                stickerItems.clear();
                stickerCategories.clear();
                itemGrid.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                categoryGrid.setVisibility(View.GONE);
            }
        }
        if (requestCode == 10) if (resultCode==RESULT_OK){

            // The result carries a URI string in "ImageUri", which is shown directly on the
            // background layer.
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            blurImage.setImageDrawable(null);
            blurImage.setImageURI(uri);

            }
        // Request codes 11 to 16 replace the image of collage slots 1 to 6
        if (requestCode == 11) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            // Only the path part of the URI is used, so the source must be a file on disk. If the
            // copy fails, the slot reloads whatever its temp file already holds.
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[0];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reloads slot 1 from its temp copy, the same file LoadImagesTask fills.
            mainImage1.setImage(ImageSource.uri(tempPaths[0]));
        }
        if (requestCode == 12) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[1];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Slot 2 reads tempPaths[1], following the same copy-then-reload steps as slot 1.
            mainImage2.setImage(ImageSource.uri(tempPaths[1]));
        }
        if (requestCode == 13) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[2];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Slot 3 reads tempPaths[2].
            mainImage3.setImage(ImageSource.uri(tempPaths[2]));
        }
        if (requestCode == 14) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[3];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Slot 4 reads tempPaths[3].
            mainImage4.setImage(ImageSource.uri(tempPaths[3]));
        }
        if (requestCode == 15) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[4];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Slot 5 reads tempPaths[4].
            mainImage5.setImage(ImageSource.uri(tempPaths[4]));
        }
        if (requestCode == 16) if (resultCode==RESULT_OK){
            String filePath=data.getStringExtra("ImageUri");
            Uri uri=Uri.parse(filePath);
            String inputFilePath = uri.getPath();
            File sourceFile = new File(inputFilePath);
            String outputFilepath = tempPaths[5];
            File outputFile = new File(outputFilepath);
            try {
                FileUtils.copyFile(sourceFile,outputFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Slot 6 reads tempPaths[5], the last temp path.
            mainImage6.setImage(ImageSource.uri(tempPaths[5]));
        }

    }

}
