/*
 * Drives the single-photo collage editor. onCreate inflates the layout chosen by the "Position"
 * extra, copies the photo from the "Path" extra to tempImagePath in ImageCopyTask and shows that
 * copy in a zoomable view. The load methods refill one shared category strip and redirect both
 * strips' taps. Stickers sit in stickerLayout and also in stickerViews, which dispatchTouchEvent
 * searches to focus the one touched. onActivityResult turns request 1 into a text sticker and
 * request 11 into a new working copy. Saving unfocuses stickers, renders fullImageLayout into a
 * timestamped file, announces it to the media scanner and opens ShareActivitySingle on it.
 */
package com.fenmefen.dslrcamera.collage;

import android.content.DialogInterface;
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

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.drawables.CategoryAdapter;
import com.fenmefen.dslrcamera.drawables.CategoryItem;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.jess.ui.TwoWayAdapterView;
import com.jess.ui.TwoWayGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment.ColorPickerDialogListener;

import org.apache.commons.io.FileUtils;

/**
 * One-photo collage editor: the picked photo in one of eight layouts, with background, overlay,
 * sticker and text cards, saved as a JPEG under /PIPCollage/.
 */
public class OneCollageFrame extends AppCompatActivity implements ColorPickerDialogListener {

    /**
     * Static, so these views are reachable through the class name and outlive an instance;
     * findViews reassigns all four on each onCreate.
     */
    static ImageView blurImage, overlayImage, mainSelectImage;
    static ImageView backButton;

    // Request code of the background photo pick; backgroundPickListener only handles this one.
    static int backgroundRequestCode = 150;

    public Integer[] layoutIds = {
            R.layout.one_collage_frame1, R.layout.one_collage_frame2, R.layout.one_collage_frame3,
            R.layout.one_collage_frame4, R.layout.one_collage_frame5, R.layout.one_collage_frame6,
            R.layout.one_collage_frame7, R.layout.one_collage_frame8
    };

    SubsamplingScaleImageView mainImage;
    TwoWayGridView categoryGrid, itemGrid;
    LinearLayout selectCard1, selectCard2, selectCard3, selectCard4;
    LinearLayout unselectCard1, unselectCard2, unselectCard3, unselectCard4;
    ImageView backgroundWithoutTextImage, backgroundWithTextImage, overlayWithoutTextImage, overlayWithTextImage,
            stickerWithoutTextImage, stickerWithTextImage;
    ImageView backgroundBlurLayer, bigGear, smallGear;
    FrameLayout stickerLayout;
    RelativeLayout fullImageLayout, processLayout;
    LinearLayout bannerContainer;
    TextView titleText;
    Toolbar toolbar;
    Animation jumpAnimation1, jumpAnimation2, jumpAnimation3, jumpAnimation4;
    /**
     * Display height in pixels, read in onCreate and used by dispatchTouchEvent to map touch
     * points into stickerLayout.
     */
    int screenHeight;

    /**
     * Stickers added to stickerLayout are also kept here; focus changes and hit tests walk this
     * list rather than the layout's children.
     */
    List<StickerView> stickerViews = new ArrayList<>();
    /**
     * One list shared by all three category loaders and refilled by each of them.
     */
    private ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    ArrayList<CollageItem> backgroundItems = new ArrayList<>();
    ArrayList<CollageItem> overlayItems = new ArrayList<>();
    ArrayList<CollageItem> stickerItems = new ArrayList<>();
    CollageItem backgroundItem, overlayItem, stickerItem;

    // Working copy of the picked photo; the copy task, a new pick and the filter result all
    // write this one file before it is shown.
    String tempImagePath = Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg";
    /**
     * Source path from the "Path" extra; in this class only the copy task reads it, and the editor
     * then works on tempImagePath.
     */
    String imagePath;

    ImageLoader imageLoader;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;
    CoreConfig galleryCore;
    Integer photoRequestCode;
    List<PhotoInfo> galleryPhotos = new ArrayList<>();
    GalleryFinal.OnHanlderResultCallback photoPickListener = new OneCollageSaveResultCallback(this);
    GalleryFinal.OnHanlderResultCallback backgroundPickListener = new OneCollageImagePickListener(this);

    // True in the layouts where the background shows around the photo.
    boolean showsBackground;
    /**
     * Set by onColorSelected together with backgroundColor; they stay false and 0 until a colour
     * is picked.
     */
    Boolean hasBackgroundColor = false;
    int backgroundColor = 0;

    /**
     * Created in onCreate without being loaded; loadInterstitialAd loads it, and saveCollage shows
     * it only if loading has finished.
     */
    InterstitialAd interstitialAd;
    AdView bannerAdView;

    /**
     * Must run after setContentView, since the chosen layout supplies every id looked up here.
     */
    private void findViews() {
        mainImage = (SubsamplingScaleImageView) findViewById(R.id.img_main);
        mainSelectImage = (ImageView) findViewById(R.id.img_main_select1);
        blurImage = (ImageView) findViewById(R.id.img_blur);
        overlayImage = (ImageView) findViewById(R.id.Overlay);
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        backButton = (ImageView) findViewById(R.id.back);
        fullImageLayout = (RelativeLayout) findViewById(R.id.rlout_full_img);
        selectCard1 = (LinearLayout) findViewById(R.id.card_view_select1);
        selectCard2 = (LinearLayout) findViewById(R.id.card_view_select2);
        selectCard3 = (LinearLayout) findViewById(R.id.card_view_select3);
        selectCard4 = (LinearLayout) findViewById(R.id.card_view_select4);
        unselectCard1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        unselectCard2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        unselectCard3 = (LinearLayout) findViewById(R.id.card_view_unselect3);
        unselectCard4 = (LinearLayout) findViewById(R.id.card_view_unselect4);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        stickerLayout = (FrameLayout) findViewById(R.id.StickerLayout);
        processLayout = (RelativeLayout) findViewById(R.id.processLout);
        bigGear = (ImageView) findViewById(R.id.bigGear);
        smallGear = (ImageView) findViewById(R.id.smallGear);
        bannerContainer = (LinearLayout) findViewById(R.id.BannerAd);
        backgroundWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        backgroundWithTextImage = (ImageView) findViewById(R.id.ImageWithTextBackground);
        overlayWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        overlayWithTextImage = (ImageView) findViewById(R.id.ImageWithTextOverlay);
        stickerWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        stickerWithTextImage = (ImageView) findViewById(R.id.ImageWithTextSticker);
    }

    /**
     * Needs findViews first, because it dereferences every view it wires; the main image's touch
     * listener wraps a GestureDetector built on this activity.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(new OneCollageModeOneClickListener(this));
        selectCard1.setOnClickListener(new OneCollageModeTwoClickListener(this));
        selectCard2.setOnClickListener(new OneCollageModeThreeClickListener(this));
        selectCard3.setOnClickListener(new OneCollageModeFourClickListener(this));
        unselectCard1.setOnClickListener(new OneCollageModeFiveClickListener(this));
        unselectCard2.setOnClickListener(new OneCollageClickListener(this));
        unselectCard3.setOnClickListener(new OneCollageToggleClickListener(this));
        unselectCard4.setOnClickListener(new OneCollageClickListener2(this));
        backgroundBlurLayer.setOnClickListener(new OneCollageClickListener3(this));
        mainSelectImage.setOnClickListener(new OneCollageGalleryClickListener(this));
        mainImage.setOnTouchListener(new OneCollageTouchListener(this,
                new GestureDetector(this, new OneCollageLongPressListener(this))));
    }

    /** Fills the category strip with the icons of one card; the strips' taps go to its listeners. */
    private void loadCategory(int[] icons, TwoWayAdapterView.OnItemClickListener categoryListener,
                              TwoWayAdapterView.OnItemClickListener itemListener) {
        // Clearing first keeps a previously loaded card's icons out of the strip.
        categoryItems.clear();
        for (int i = 0; i < icons.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setImage(icons[i]);
            item.setActive(true);
            // Each item is tagged with its index as a string, e.g. the third icon gets "2".
            item.setTag("" + i);
            categoryItems.add(item);
        }
        // A fresh adapter is built on every call, and both strips' click listeners are replaced,
        // so the card loaded last decides what taps on either strip do.
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), categoryItems));
        categoryGrid.setOnItemClickListener(categoryListener);
        itemGrid.setOnItemClickListener(itemListener);
    }

    final void loadBackgroundCategories() {
        // The card's item list is emptied before its categories are shown, so items from an
        // earlier visit are not kept.
        backgroundItems.clear();
        loadCategory(CollageAssets.backgroundCategoryIcons, new OneCollageTabClickListener(this),
                new OneCollageItemClickListener(this));
    }

    final void loadOverlayCategories() {
        overlayItems.clear();
        loadCategory(CollageAssets.overlayCategoryIcons, new OneCollageFilterSelectListener(this),
                new OneCollageItemPreviewListener(this));
    }

    final void loadStickerCategories() {
        stickerItems.clear();
        loadCategory(CollageAssets.stickerCategoryIcons, new OneCollageListLoadListener(this),
                new OneCollageStickerAddListener(this));
    }

    final void loadInterstitialAd() {
        // In the shown code only this method loads the interstitial; saveCollage checks
        // isAdLoaded, so if this never runs, no ad is shown.
        interstitialAd.loadAd();
    }

    final void clearStickerFocus() {
        for (StickerView stickerView : stickerViews) {
            // Used before capture and before focusing one sticker, so after a touch at most one
            // sticker stays focused.
            stickerView.setFocusable(false);
        }
    }

    /** Stickers are unfocused so their handles are not drawn into the saved picture. */
    final void prepareForCapture() {
        clearStickerFocus();
    }

    /** The view must be laid out: createBitmap throws on a zero width or height. */
    public Bitmap captureView(View view) {
        // ARGB_8888 keeps full colour and alpha; drawing on the canvas renders the view and its
        // children at their current size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The BitmapDrawable only wraps the bitmap, and getBitmap hands that same bitmap back.
        return new BitmapDrawable(getResources(), bitmap).getBitmap();
    }

    private void saveCollage() {
        prepareForCapture();
        try {
            Bitmap collage = captureView(fullImageLayout);
            // The name is the local time to the second, so two saves within the same second write
            // to the same file.
            String fileName = Environment.getExternalStorageDirectory() + "/PIPCollage/"
                    + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".jpeg";
            // Creates the folder on the first save; mkdirs returns false when it already exists,
            // and that result is ignored.
            new File(fileName).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(fileName);
            // Quality 100 is the top of JPEG's 0 to 100 scale.
            collage.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            File file = new File(fileName);
            // The media scanner broadcast lets gallery apps list the new file without waiting for
            // a rescan.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();

            Intent share = new Intent(getApplicationContext(), ShareActivitySingle.class);
            share.putExtra("ImagePath", fileName);
            startActivity(share);
            // The ad is shown after finish(); if it has not finished loading, the user goes
            // straight to the share screen.
            finish();
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }

    /** Options when the background shows around the photo: it can be blurred into it. */
    public void showPhotoOptionsWithBackground(int index) {
        // The order of items matters: the listener gets the tapped row's index, so Rotate is 4
        // here but 3 in showPhotoOptions.
        showOptions(new String[]{"Edit", "Change", "Set as background", "Delete", "Rotate"},
                new OneCollageOptionsListener(this));
    }

    /** Options when the photo fills the collage. */
    public void showPhotoOptions(int index) {
        showOptions(new String[]{"Edit", "Change", "Delete", "Rotate"}, new OneCollageDialogListener(this));
    }

    private void showOptions(CharSequence[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, listener);
        builder.create().show();
    }

    public void openTextFormatEditor() {
        // Request code 1 is the one onActivityResult treats as the text editor's PNG result.
        startActivityForResult(new Intent(getApplicationContext(), TextFormatActivity.class), 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The blur drawable is cleared so that the solid colour set as the view's background shows
        // instead.
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        backgroundColor = color;
        hasBackgroundColor = true;
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    /** Focuses the sticker under the finger, as the sibling editors do. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            // Converts screen y into stickerLayout's coordinates, taking the layout as vertically
            // centred: with a 1920-pixel screen and a 1080-pixel layout the offset is 960 - 540 =
            // 420, so a touch at y 700 is tested at y 280. x is used unchanged.
            int y = (int) ev.getY() - (screenHeight / 2 - stickerLayout.getHeight() / 2);
            // Each sticker whose rect contains the point is focused in turn after clearing all the
            // others, so the last match in the list ends up focused and on top.
            for (StickerView s : stickerViews) {
                if (s.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    s.setFocusable(true);
                    s.bringToFront();
                }
            }
        }
        // The event is always passed on, so focusing never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The text editor's result: the styled text as PNG bytes, added as a sticker.
            clearStickerFocus();
            byte[] bytes = data.getByteArrayExtra("Bitmap");
            // decodeByteArray returns null for bytes it cannot decode; then no sticker is added,
            // but the panels still close.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                StickerView sticker = new StickerView(getApplicationContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                stickerLayout.addView(sticker, params);
                sticker.setWaterMark(bitmap);
                // Also kept in stickerViews, so touch focusing and capture preparation reach it.
                stickerViews.add(sticker);
                sticker.setOnStickerDeleteListener(new OneCollageDialogDismissListener(this));
            }
            closePanels();
        } else if (requestCode == 11) {
            // The filtered photo replaces the working copy, which is shown again.
            File src = new File(Uri.parse(data.getStringExtra("ImageUri")).getPath());
            try {
                // If the copy fails, the error is only logged and the view reloads whatever
                // tempImagePath already held.
                FileUtils.copyFile(src, new File(tempImagePath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            mainImage.setImage(ImageSource.uri(tempImagePath));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: the dialog's confirm button is labelled Save and its cancel
        // button Exit, and each has its own listener.
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText("Are you sure?");
        alertDialog.setContentText("Won't be able to recover this file!");
        alertDialog.setConfirmText("Save");
        alertDialog.setConfirmClickListener(new OneCollageSaveListener(this));
        alertDialog.setCancelText("Exit");
        alertDialog.setCancelClickListener(new OneCollageExitListener(this));
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A missing extra gives 0; a value below 0 or above 7 makes the layoutIds lookup throw
        // ArrayIndexOutOfBoundsException.
        int position = getIntent().getIntExtra("Position", 0);
        setContentView(layoutIds[position]);
        // Layout 1 fills the collage with the photo; the others leave the background around it.
        showsBackground = position != 0;
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("One Frame");
        findViews();
        setClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        bannerAdView = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAdView);
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels is the display height from getMetrics, kept for dispatchTouchEvent's
        // offset.
        screenHeight = displayMetrics.heightPixels;

        imagePath = getIntent().getStringExtra("Path");
        // The copy runs on a background thread, so the rest of onCreate finishes before the photo
        // appears.
        new ImageCopyTask().execute();
        photoRequestCode = 1000;

        ThemeConfig.Builder builder = new ThemeConfig.Builder();
        builder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        builder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        builder.g(R.color.transpent);
        builder.b(R.color.transpent);
        builder.f(R.color.transpent);
        builder.g(R.color.white);
        builder.e(R.color.transpent);
        builder.a(Color.BLACK);
        themeConfig = builder.build();
        imageLoader = new AppImageLoader();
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

        // Four separate instances, because an Animation keeps its own timing state and one
        // instance cannot run independently on several views.
        jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.save) {
            saveCollage();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad together with the activity.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    /** All cards closed, strips hidden: after the text editor, and on pause and resume. */
    private void closePanels() {
        // Every unselected card is shown and every selected card hidden, which is the closed state
        // of all four cards.
        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        // The item lists and the shared category list are emptied too, so a card opened next
        // starts from empty lists.
        backgroundItems.clear();
        overlayItems.clear();
        stickerItems.clear();
        categoryItems.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, so the editor goes to the background with no panel open.
        closePanels();
        super.onPause();
    }

    @Override
    protected void onResume() {
        closePanels();
        super.onResume();
    }

    /** Copies the picked photo to tempImagePath, then shows the copy while the gears spin. */
    public class ImageCopyTask extends AsyncTask<Void, Void, Void> {
        // The load listener reaches the editor through this.
        final OneCollageFrame frame = OneCollageFrame.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the progress layer and starts the two gears spinning in opposite directions
            // while the copy runs.
            processLayout.setVisibility(View.VISIBLE);
            bigGear.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise));
            smallGear.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Runs off the UI thread and overwrites the working copy each time the task runs.
                FileUtils.copyFile(new File(imagePath), new File(tempImagePath));
            } catch (IOException e) {
                // A failed copy is only logged; onPostExecute still loads tempImagePath.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Back on the UI thread, the zoomable view loads the working copy, and the listener
            // then receives its load events.
            mainImage.setImage(ImageSource.uri(tempImagePath));
            mainImage.setOnImageEventListener(new OneCollageImageLoadListener(this));
        }
    }
}
