/*
 * Runs the editor for a collage of up to three photos in one of eight layouts, chosen by the
 * "Position" extra. onCreate binds the views and handlers, then LoadImagesTask copies the photos
 * named in the "Path" extra to fixed temp files off the UI thread and shows them in zoomable
 * slots. Later edits arrive through onActivityResult. It either rewrites a slot's temp file and
 * reloads that slot, or turns the text editor's bitmap into a StickerView kept in the stickers
 * list. That list is shared by dispatchTouchEvent, which moves focus to the touched sticker, and
 * by saveCollage, which clears focus before drawing the collage area into a JPEG and handing its
 * path to the share screen. onPause and onResume both reset the card panels to closed.
 */
package com.fenmefen.dslrcamera.collage;

import android.app.Activity;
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
import com.jess.ui.TwoWayGridView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import afzkl.development.colorpickerview.dialog.ColorPickerDialogFragment.ColorPickerDialogListener;

import org.apache.commons.io.FileUtils;

/**
 * Editor of the three-photo collage: the photos of the chosen layout, a background, an overlay,
 * stickers and text, saved as one JPEG.
 */
public class ThreeCollageFrame extends AppCompatActivity implements ColorPickerDialogListener {
    // Request code of the gallery pick that becomes the background.
    static int backgroundRequestCode = 150;
    /**
     * Static, so these views belong to the class rather than one instance: each new instance
     * overwrites them when bindViews runs.
     */
    static ImageView blurImage, overlayImage, backButton;
    static ImageView mainSelect1, mainSelect2, mainSelect3;
    Toolbar toolbar;
    RelativeLayout processLayout;
    ImageView bigGearImage, smallGearImage;
    LinearLayout selectCard1, selectCard2, selectCard3, selectCard4;
    LinearLayout unselectCard1, unselectCard2, unselectCard3, unselectCard4;
    ImageView backgroundBlurLayer;
    /**
     * Set to 1000, 2000 and 3000 in onCreate and null before that.
     */
    Integer photo1RequestCode, photo2RequestCode, photo3RequestCode;
    ThemeConfig themeConfig;
    CoreConfig galleryCore;
    ImageLoader imageLoader;
    FunctionConfig functionConfig;
    /**
     * Read from the "Path" extra. Index i feeds tempPaths[i] and slot i, so LoadImagesTask needs
     * at most three entries, given in slot order.
     */
    String[] inputPaths;
    FrameLayout stickerLayout;
    SubsamplingScaleImageView mainImage1, mainImage2, mainImage3;
    RelativeLayout fullImageLayout;
    ImageView stickerWithoutTextImage, stickerWithTextImage;
    ImageView backgroundWithoutTextImage, backgroundWithTextImage;
    ImageView overlayWithoutTextImage, overlayWithTextImage;
    // Card 1 lists backgrounds, card 2 overlays and card 3 stickers.
    CollageItem backgroundItem, overlayItem, stickerItem;
    ArrayList<CollageItem> backgroundItems = new ArrayList<CollageItem>();
    ArrayList<CollageItem> overlayItems = new ArrayList<CollageItem>();
    ArrayList<CollageItem> stickerItems = new ArrayList<CollageItem>();
    Animation jumpAnimation1, jumpAnimation2, jumpAnimation3, jumpAnimation4;
    TextView titleView;
    AdView bannerAd;
    LinearLayout bannerContainer;
    InterstitialAd interstitialAd;
    int screenHeight;
    /**
     * Becomes true once a colour from the picker replaces the background picture; nothing in this
     * class sets it back to false.
     */
    Boolean hasBackgroundColor = false;
    // The first layout offers no "Set as background" on a long press.
    boolean showsBackground;
    TwoWayGridView categoryGrid, itemGrid;
    List<PhotoInfo> galleryPhotos;
    /**
     * Indexed by the "Position" extra, so valid positions are 0 to 7. bindViews looks up one set
     * of ids, so every one of these layouts must define them or the matching fields stay null.
     */
    public Integer[] layoutIds = new Integer[]{
            R.layout.three_collage_frame1,
            R.layout.three_collage_frame2,
            R.layout.three_collage_frame3,
            R.layout.three_collage_frame4,
            R.layout.three_collage_frame5,
            R.layout.three_collage_frame6,
            R.layout.three_collage_frame7,
            R.layout.three_collage_frame8};
    /**
     * One fixed file per slot. The initial load and each returned edit overwrite it, and the slot
     * then reloads from it. The first two paths are the same files TwoCollageFrame uses.
     */
    String[] tempPaths = new String[]{Environment.getExternalStorageDirectory()
            + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG2.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG3.jpeg"};

    /**
     * Every sticker made from a text-editor result is added here. dispatchTouchEvent and
     * clearStickerFocus walk the list in insertion order.
     */
    List<StickerView> stickers = new ArrayList<>();
    GalleryFinal.OnHanlderResultCallback photoPickListener = new ThreeCollageGalleryListener(this);
    GalleryFinal.OnHanlderResultCallback backgroundPickListener = new ThreeCollageImageLoadListener(this);

    /**
     * Turns one slot's picture a further 90 degrees; position is the slot index 0 to 2.
     */
    final void rotateMainImage(int position) {
        // Example: an orientation of 270 becomes (270 + 90) % 360 = 0, so four calls bring a photo
        // back to where it started. A position outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        SubsamplingScaleImageView[] images = {mainImage1, mainImage2, mainImage3};
        images[position].setOrientation((images[position].getOrientation() + 90) % 360);
    }

    /**
     * Handlers go to the back button, the first three selected cards and all four unselected
     * cards; selectCard4 gets none here. onCreate later replaces the back button's handler.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(new ThreeCollageModeOneClickListener(this));
        selectCard1.setOnClickListener(new ThreeCollageAnimationClickListener(this));
        selectCard2.setOnClickListener(new ThreeCollageMenuClickListener(this));
        selectCard3.setOnClickListener(new ThreeCollageShowListener(this));
        unselectCard1.setOnClickListener(new ThreeCollageToggleListener(this));
        unselectCard2.setOnClickListener(new ThreeCollageHideListener(this));
        unselectCard3.setOnClickListener(new ThreeCollageToolbarClickListener(this));
        unselectCard4.setOnClickListener(new ThreeCollageAnimateClickListener(this));
    }

    // Fills the category strip with one cell per icon; each cell's tag is its index.
    private void loadCategories(int[] icons) {
        // A new list is built on each call, so the strip shows only the icons of the latest kind.
        // Tags are the index as text; for example, the third icon gets "2".
        ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
        for (int i = 0; i < icons.length; i++) {
            CategoryItem category = new CategoryItem();
            category.setImage(icons[i]);
            category.setActive(true);
            category.setTag("" + i);
            categories.add(category);
        }
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), categories));
    }

    /**
     * The three load methods differ only in their icon array and their two strip listeners. Each
     * call replaces the listeners set by the previous one, so taps go to the kind loaded last.
     */
    final void loadBackgroundCategories() {
        loadCategories(CollageAssets.backgroundCategoryIcons);
        categoryGrid.setOnItemClickListener(new ThreeCollageItemClickListener3(this));
        itemGrid.setOnItemClickListener(new ThreeCollageItemListener(this));
    }

    final void loadOverlayCategories() {
        loadCategories(CollageAssets.overlayCategoryIcons);
        categoryGrid.setOnItemClickListener(new ThreeCollageItemClickListener(this));
        itemGrid.setOnItemClickListener(new ThreeCollageImageItemListener(this));
    }

    final void loadStickerCategories() {
        loadCategories(CollageAssets.stickerCategoryIcons);
        categoryGrid.setOnItemClickListener(new ThreeCollageTabListener(this));
        itemGrid.setOnItemClickListener(new ThreeCollageItemClickListener2(this));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. An id
     * absent from the chosen layout leaves its field null.
     */
    private void bindViews() {
        mainImage1 = (SubsamplingScaleImageView) findViewById(R.id.img_main1);
        mainImage2 = (SubsamplingScaleImageView) findViewById(R.id.img_main2);
        mainImage3 = (SubsamplingScaleImageView) findViewById(R.id.img_main3);
        blurImage = (ImageView) findViewById(R.id.img_blur);
        mainSelect1 = (ImageView) findViewById(R.id.img_main_select1);
        mainSelect2 = (ImageView) findViewById(R.id.img_main_select2);
        mainSelect3 = (ImageView) findViewById(R.id.img_main_select3);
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
        bigGearImage = (ImageView) findViewById(R.id.bigGear);
        smallGearImage = (ImageView) findViewById(R.id.smallGear);
        bannerContainer = (LinearLayout) findViewById(R.id.BannerAd);
        stickerWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        stickerWithTextImage = (ImageView) findViewById(R.id.ImageWithTextSticker);
        backgroundWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        backgroundWithTextImage = (ImageView) findViewById(R.id.ImageWithTextBackground);
        overlayWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        overlayWithTextImage = (ImageView) findViewById(R.id.ImageWithTextOverlay);
    }

    /**
     * Starts fetching the interstitial. saveCollage shows it only if it has finished loading by
     * then.
     */
    final void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    /**
     * Both selection in dispatchTouchEvent and saving start from this state, in which no sticker
     * is focused.
     */
    final void clearStickerFocus() {
        for (StickerView stickerView : stickers) {
            stickerView.setFocusable(false);
        }
    }

    private void saveCollage() {
        // Focus is cleared first so no sticker handles are drawn into the picture.
        clearStickerFocus();
        try {
            // The area must already be laid out: a width or height of zero makes
            // Bitmap.createBitmap throw IllegalArgumentException, which is not one of the
            // exceptions caught below.
            Bitmap bitmap = getViewBitmap(fullImageLayout);
            // Names are timestamps to the second, so two saves within the same second write the
            // same file and the second replaces the first.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            String path = Environment.getExternalStorageDirectory() + "/PIPCollage/" + dateFormat.format(new Date()) + ".jpeg";
            // Creates the PIPCollage folder if it is missing and has no effect when it exists.
            new File(path).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(path);
            // Quality 100 is the highest JPEG setting. JPEG stores no alpha channel, so any
            // transparency in the capture is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            File file = new File(path);
            // The media scanner broadcast lets gallery apps list the new file.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();

            // The share screen receives the saved path under "ImagePath". This editor then
            // finishes, and the interstitial is shown after that if it has loaded.
            Intent share = new Intent(getApplicationContext(), ShareActivitySingle.class);
            share.putExtra("ImagePath", path);
            startActivity(share);
            finish();
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so both branches report the same
            // failure. A folder that could not be created ends up here, because opening the stream
            // then fails.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the view and its children into a new ARGB_8888 bitmap at the view's current size. The
     * BitmapDrawable wrapper hands back that same bitmap.
     */
    public Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(getResources(), bitmap).getBitmap();
    }

    /**
     * Dismissing the colour picker changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int colour) {
        // The picture is removed so the chosen colour shows.
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(colour);
        // Read elsewhere to tell a colour background from a picture background.
        hasBackgroundColor = true;
    }

    /**
     * Options with "Set as background": Edit, Change, Set as background, Delete, Rotate.
     */
    public void showPhotoOptionsWithBackground(int position) {
        // position names the slot. Because "Set as background" sits at index 2, Delete and Rotate
        // are at 3 and 4, one later than in showPhotoOptions, so the two listeners have to map the
        // indexes differently.
        CharSequence[] items = {"Edit", "Change", "Set as background", "Delete", "Rotate"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, new ThreeCollageActionClickListener2(this, position));
        builder.create().show();
    }

    /**
     * Options without a background entry: Edit, Change, Delete, Rotate.
     */
    public void showPhotoOptions(int position) {
        // Here Delete is index 2 and Rotate is index 3. The listener receives the same slot
        // position as the dialog.
        CharSequence[] items = {"Edit", "Change", "Delete", "Rotate"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, new ThreeCollageMenuClickListener2(this, position));
        builder.create().show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on ACTION_DOWN before any child sees the touch. Example: a 1920-pixel screen
        // and a 1200-pixel layer give an offset of 960 - 600 = 360, so a touch at y = 500 is
        // tested at y = 140 against each sticker's content rectangle.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            // touch y shifted into the sticker layer, which is vertically centered on screen
            int y = (int) ev.getY() - (screenHeight / 2 - stickerLayout.getHeight() / 2);
            // The loop does not stop at a hit. When several stickers contain the point, the last
            // one in the list ends up focused and on top.
            for (StickerView stickerView : stickers) {
                if (stickerView.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    stickerView.setFocusable(true);
                    stickerView.bringToFront();
                }
            }
        }
        // The event is passed on in every case, so the touched sticker and the other views still
        // handle it.
        return super.dispatchTouchEvent(ev);
    }

    public void openTextEditor() {
        Intent intent = new Intent(getApplicationContext(), TextFormatActivity.class);
        // Request code 1 is the text case handled in onActivityResult.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 11 to 13: the edited picture of slot 1 to 3 replaces its temp file.
            case 11:
            case 12:
            case 13:
                SubsamplingScaleImageView[] images = {mainImage1, mainImage2, mainImage3};
                // Example: request code 12 gives slot 1, so the returned picture is copied to
                // IMG2.jpeg and mainImage2 reloads.
                int slot = requestCode - 11;
                File source = new File(Uri.parse(data.getStringExtra("ImageUri")).getPath());
                try {
                    // If the copy fails, the error is only printed and the slot reloads the copy
                    // already in its temp file.
                    FileUtils.copyFile(source, new File(tempPaths[slot]));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                images[slot].setImage(ImageSource.uri(tempPaths[slot]));
                break;
            // 1: the text editor's picture becomes a sticker.
            case 1:
                clearStickerFocus();
                // The text editor sends its picture as encoded bytes. If they do not decode, no
                // sticker is made, but the panels still close.
                byte[] stickerData = data.getByteArrayExtra("Bitmap");
                Bitmap waterMark = BitmapFactory.decodeByteArray(stickerData, 0, stickerData.length);
                if (waterMark != null) {
                    // The sticker fills the sticker layer. It is added to the view tree before its
                    // bitmap is set and before it joins the stickers list.
                    StickerView sticker = new StickerView(getApplicationContext());
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                    stickerLayout.addView(sticker, params);
                    sticker.setWaterMark(waterMark);
                    stickers.add(sticker);
                    // The delete listener is given this activity.
                    sticker.setOnStickerDeleteListener(new ThreeCollageStickerDeleteListener(this));
                }
                closePanels();
                break;
            default:
        }
    }

    /**
     * Asks before leaving, with Save and Exit handled by their own listeners. If building or
     * showing the dialog throws, the activity simply finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
            alertDialog.setTitleText("Are you sure?");
            alertDialog.setContentText("Won't be able to recover this file!");
            alertDialog.setConfirmText("Save");
            alertDialog.setConfirmClickListener(new ThreeCollageSaveImageListener(this));
            alertDialog.setCancelText("Exit");
            alertDialog.setCancelClickListener(new ThreeCollageFinishDialogListener(this));
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content; the flags make the
        // editor full-screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // "Position" picks one of the eight layouts, 0 to 7.
        int position = getIntent().getIntExtra("Position", 0);
        // A position outside 0 to 7 throws ArrayIndexOutOfBoundsException here.
        setContentView(layoutIds[position]);
        showsBackground = position != 0;

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Collage");

        // bindViews has to come before bindClickListeners and before every later use of the view
        // fields.
        bindViews();
        bindClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The interstitial is only created here and is fetched by loadInterstitialAd. The banner
        // view is only attached to its container.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);
        inputPaths = getIntent().getStringArrayExtra("Path");
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full display height in pixels, which dispatchTouchEvent uses to map touches into the
        // sticker layer.
        screenHeight = displayMetrics.heightPixels;

        backgroundBlurLayer.setOnClickListener(new ThreeCollageActionClickListener(this));
        // Created after bindViews because the task's fields take the slot views when it is
        // constructed. The copying then runs off the UI thread.
        new LoadImagesTask().execute();

        // Request codes of the three slots.
        photo1RequestCode = 1000;
        photo2RequestCode = 2000;
        photo3RequestCode = 3000;
        galleryPhotos = new ArrayList<>();
        // All selected cards start hidden. closePanels in onResume then shows the unselected ones.
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);

        // The gallery picker's settings are built once here and kept in themeConfig and
        // functionConfig.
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
        // Four separate Animation objects are loaded from one resource, so each can be started and
        // reset on its own.
        jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);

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
        // A tap on each slot's placeholder image goes to that slot's own listener.
        mainSelect1.setOnClickListener(new ThreeCollageGalleryClickListener(this));
        mainSelect2.setOnClickListener(new ThreeCollagePickClickListener(this));
        mainSelect3.setOnClickListener(new ThreeCollageSecondPickClickListener(this));

        // Each slot has its own detector, so a long press opens the options of that slot.
        GestureDetector gestureDetector1 = new GestureDetector(this, new ThreeCollageLongPressListener0(this));
        GestureDetector gestureDetector2 = new GestureDetector(this, new ThreeCollageLongPressListener1(this));
        GestureDetector gestureDetector3 = new GestureDetector(this, new ThreeCollageLongPressListener2(this));
        // Each slot's touch listener receives the detector made for that slot.
        mainImage1.setOnTouchListener(new ThreeCollageGestureTouchListener(this, gestureDetector1));
        mainImage2.setOnTouchListener(new ThreeCollageFrameTouchListener(this, gestureDetector2));
        mainImage3.setOnTouchListener(new ThreeCollageFrameGestureListener(this, gestureDetector3));
        // As in the other editors, this replaces the back listener set in bindClickListeners().
        backButton.setOnClickListener(new ThreeCollageModeTwoClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.menu.save supplies the save item handled below.
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false after saving. On success, saveCollage has already finished the activity.
        if (item.getItemId() == R.id.save) {
            saveCollage();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    // All cards unselected, strips hidden.
    private void closePanels() {
        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
        itemGrid.setVisibility(View.GONE);
        // Closing also hides the back button and both strips.
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Leaving and returning both reset the panels, so the editor comes back with its strips
        // closed.
        closePanels();
        super.onPause();
    }

    @Override
    protected void onResume() {
        closePanels();
        super.onResume();
    }

    /**
     * Copies the picked photos to the slots' temp files and shows them; the gears turn meanwhile.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        /**
         * The outer activity, kept as a field of the task.
         */
        ThreeCollageFrame frame = ThreeCollageFrame.this;
        /**
         * These arrays take the view fields when the task is built, so the task must be built
         * after bindViews.
         */
        SubsamplingScaleImageView[] mainImages = {mainImage1, mainImage2, mainImage3};
        ImageView[] selectImages = {mainSelect1, mainSelect2, mainSelect3};

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the UI thread. A failed copy is printed and leaves that slot's temp file as
            // it was.
            for (int i = 0; i < inputPaths.length; i++) {
                try {
                    FileUtils.copyFile(new File(inputPaths[i]), new File(tempPaths[i]));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fills only as many slots as there are paths. With two paths, slots 1 and 2 show
            // their copies and the third placeholder stays visible.
            for (int i = 0; i < inputPaths.length; i++) {
                mainImages[i].setImage(ImageSource.uri(tempPaths[i]));
                mainImages[i].setVisibility(View.VISIBLE);
                selectImages[i].setVisibility(View.GONE);
                // The last slot to start loading tells when the editor is ready.
                if (i == inputPaths.length - 1) {
                    // With three paths the listener goes on mainImage3; an empty array sets no
                    // listener.
                    mainImages[i].setOnImageEventListener(new ThreeCollageImageReadyListener(this));
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the copying starts: the progress layout appears and the
            // two gears turn in opposite directions.
            processLayout.setVisibility(View.VISIBLE);
            bigGearImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise));
            smallGearImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise));
        }
    }
}
