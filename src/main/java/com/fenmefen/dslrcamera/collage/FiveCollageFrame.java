/*
 * Builds a five-slot photo collage on one of eight layouts, chosen by the "Position" extra. The
 * photos are copied into fixed temporary files and shown in zoomable image views, and the user can
 * add a background color or image, overlays and stickers before the whole layout is captured into
 * a JPEG. onCreate binds views and listeners, then starts CopyImagesTask, which copies files on a
 * worker thread and fills the slots on the UI thread. Activity results come back through
 * onActivityResult: codes 11 to 15 replace one slot's photo, 10 sets the background image, and 1
 * adds a sticker. The stickers list is shared by touch handling, focus clearing and saving.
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
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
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
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;
import org.apache.commons.io.FileUtils;

public class FiveCollageFrame extends AppCompatActivity implements ColorPickerDialogListener {
    static int backgroundPickRequestCode = 150;
    Toolbar toolBar;
    RelativeLayout processLayout;
    ImageView bigGear, smallGear;
    LinearLayout selectCard1, selectCard2, selectCard3, selectCard4;
    LinearLayout unselectCard1, unselectCard2, unselectCard3, unselectCard4;
    ImageView backgroundBlur;
    /**
     * Set to 1000, 2000, 3000, 4000 and 5000 in onCreate, one per slot in order.
     */
    Integer pickRequestCode1, pickRequestCode2, pickRequestCode3, pickRequestCode4, pickRequestCode5;
    ThemeConfig themeConfig;
    ConfigHolder configHolder;
    CoreConfig coreConfig;
    ImageLoader imageLoader;
    FunctionConfig functionConfig;
    /**
     * Filled from the "Path" extra. CopyImagesTask uses each index i here as the index into
     * savedPaths, so at most five entries fit.
     */
    String[] imagePaths;
    FrameLayout stickerLayer, textLayer;
    SubsamplingScaleImageView mainImage1, mainImage2, mainImage3, mainImage4, mainImage5;
    /**
     * Static and reassigned by bindViews, so each new instance of the activity overwrites the
     * references a previous instance set.
     */
    static ImageView blurView, selectView1, selectView2, selectView3, selectView4, selectView5;
    static ImageView overlayView, backButton;
    RelativeLayout collageContainer;
    ImageView withoutTextSticker, withTextSticker;
    ImageView withoutTextBackground, withTextBackground;
    ImageView withoutTextOverlay, withTextOverlay;
    CategoryItem backgroundCategory, overlayCategory, stickerCategory;
    CollageItem backgroundItem, overlayItem, stickerItem;
    Animation jumpAnimation1, jumpAnimation2, jumpAnimation3, jumpAnimation4;
    TextView infoText;
    AdView bannerAd;
    LinearLayout bannerContainer;
    InterstitialAd interstitialAd;
    int screenHeight;
    /**
     * Indexed by the "Position" extra, so valid positions are 0 to 7; any other value throws
     * ArrayIndexOutOfBoundsException in onCreate before any view is bound.
     */
    public Integer[] layoutIds = new Integer[]{
            R.layout.five_collage_frame1,
            R.layout.five_collage_frame2,
            R.layout.five_collage_frame3,
            R.layout.five_collage_frame4,
            R.layout.five_collage_frame5,
            R.layout.five_collage_frame6,
            R.layout.five_collage_frame7,
            R.layout.five_collage_frame8};
    /**
     * selectedColor and colorChosen are set together in onColorSelected.
     */
    int selectedColor = 0;
    Boolean colorChosen = false;
    /**
     * Only read in onBackPressed; while false, pressing back shows the save-or-exit dialog.
     */
    Boolean saved = false;
    TwoWayGridView categoryGrid, itemGrid;
    List<PhotoInfo> photoList;
    private ArrayList<CategoryItem> backgroundCategories = new ArrayList<CategoryItem>();
    ArrayList<CollageItem> backgroundItems = new ArrayList<CollageItem>();
    private ArrayList<CategoryItem> overlayCategories = new ArrayList<CategoryItem>();
    ArrayList<CollageItem> overlayItems = new ArrayList<CollageItem>();
    private ArrayList<CategoryItem> stickerCategories = new ArrayList<CategoryItem>();
    ArrayList<CollageItem> stickerItems = new ArrayList<CollageItem>();
    /**
     * One fixed temp file per slot, in the order mainImage1 to mainImage5. imagePaths[i] and
     * request code 11 + i both write to savedPaths[i], so each new pick overwrites that slot's
     * earlier copy.
     */
    String[] savedPaths = new String[]{Environment.getExternalStorageDirectory()
            + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG2.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG3.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG4.jpeg",
            Environment.getExternalStorageDirectory()
                    + File.separator + ".pipcollagetemp" + File.separator + "IMG5.jpeg"};

    /**
     * Holds every StickerView added in onActivityResult case 1. dispatchTouchEvent and
     * clearStickerFocus walk it in insertion order.
     */
    List<StickerView> stickers = new ArrayList<>();
    GalleryFinal.OnHanlderResultCallback slotPickCallback = new FiveCollageGalleryCallback(this);
    GalleryFinal.OnHanlderResultCallback backgroundPickCallback = new FiveCollageGalleryCallback2(this);

    /**
     * Turns one slot's picture a further 90 degrees clockwise. index is the slot index 0 to
     * 4, in the order mainImage1 to mainImage5; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    final void rotateImage(int index) {
        // The array is rebuilt on each call, so it reflects whatever the view fields hold at that
        // moment.
        SubsamplingScaleImageView[] images = {mainImage1, mainImage2, mainImage3, mainImage4, mainImage5};
        // ORIENTATION_90 is 90, so the modulo wraps a full turn: an orientation of 270 becomes (90
        // + 270) % 360 = 0, which is upright again.
        images[index].setOrientation((SubsamplingScaleImageView.ORIENTATION_90 + images[index].getOrientation()) % 360);
    }

    /**
     * Dereferences fields set by bindViews, so it must run after that; otherwise each
     * setOnClickListener call throws NullPointerException. Every listener is given this activity.
     */
    private void bindClickListeners() {
        backButton.setOnClickListener(new FiveCollageMenuListener(this));
        selectCard1.setOnClickListener(
                new FiveCollageAnimateListener(this));
        selectCard2.setOnClickListener(
                new FiveCollageShowListener(this));
        selectCard3.setOnClickListener(
                new FiveCollageHideListener(this));
        unselectCard1.setOnClickListener(
                new FiveCollageBackClickListener(this));
        unselectCard2.setOnClickListener(
                new FiveCollageSubMenuClickListener(this));
        unselectCard3.setOnClickListener(
                new FiveCollageFilterClickListener(this));
        unselectCard4.setOnClickListener(new FiveCollageAnimateClickListener(this));

    }

    /**
     * Shows the background categories in the shared grids. The categories come from
     * CollageAssets.backgroundCategoryIcons, and the item list is emptied for the item grid's
     * listener to refill.
     */
    final void loadBackgroundCategories() {
        // Clearing first keeps repeated calls from appending a second copy of every category; for
        // example, four icons always give exactly four items tagged "0" to "3".
        backgroundCategories.clear();
        backgroundItems.clear();

        // Each tag is the item's index as text, which lets a click be traced back to its place in
        // CollageAssets.backgroundCategoryIcons.
        for (int i = 0; i < CollageAssets.backgroundCategoryIcons.length; i++) {
            backgroundCategory = new CategoryItem();

            backgroundCategory.setImage(CollageAssets.backgroundCategoryIcons[i]);
            backgroundCategory.setActive(true);
            backgroundCategory.setTag("" + i);
            backgroundCategories.add(backgroundCategory);
        }
        // Setting a new adapter and new click listeners replaces whatever the shared grids showed
        // before, so the background, overlay and sticker lists never show at the same time.
        CategoryAdapter backgroundCategoryAdapter = new CategoryAdapter(getApplicationContext(), backgroundCategories);

        categoryGrid.setAdapter(backgroundCategoryAdapter);
        categoryGrid.setOnItemClickListener(new FiveCollageTabListener(this));
        itemGrid.setOnItemClickListener(new FiveCollageImageItemListener(this));

    }

    /**
     * Same steps as loadBackgroundCategories, but for CollageAssets.overlayCategoryIcons and with
     * the overlay listener pair. The grids keep whichever mode was loaded last.
     */
    final void loadOverlayCategories() {
        overlayCategories.clear();
        overlayItems.clear();
        for (int i = 0; i < CollageAssets.overlayCategoryIcons.length; i++) {
            overlayCategory = new CategoryItem();

            overlayCategory.setImage(CollageAssets.overlayCategoryIcons[i]);
            overlayCategory.setActive(true);
            overlayCategory.setTag("" + i);
            overlayCategories.add(overlayCategory);

        }
        CategoryAdapter overlayCategoryAdapter = new CategoryAdapter(getApplicationContext(), overlayCategories);

        categoryGrid.setAdapter(overlayCategoryAdapter);
        categoryGrid.setOnItemClickListener(new FiveCollageLoadListener(this));
        itemGrid.setOnItemClickListener(new FiveCollageSelectImageListener(this));

    }

    /**
     * Same steps again for CollageAssets.stickerCategoryIcons, installing the sticker listener
     * pair on both shared grids.
     */
    final void loadStickerCategories() {

        stickerCategories.clear();
        stickerItems.clear();

        for (int i = 0; i < CollageAssets.stickerCategoryIcons.length; i++) {
            stickerCategory = new CategoryItem();

            stickerCategory.setImage(CollageAssets.stickerCategoryIcons[i]);
            stickerCategory.setActive(true);
            stickerCategory.setTag("" + i);
            stickerCategories.add(stickerCategory);

        }
        CategoryAdapter stickerCategoryAdapter = new CategoryAdapter(getApplicationContext(), stickerCategories);

        categoryGrid.setAdapter(stickerCategoryAdapter);
        categoryGrid.setOnItemClickListener(new FiveCollageFilterListener(this));
        itemGrid.setOnItemClickListener(new FiveCollageItemClickListener(this));

    }

    /**
     * findViewById searches the current content view, so this must follow setContentView. Every
     * layout in layoutIds must contain all these ids; a missing id leaves its field null, and the
     * later calls on it throw.
     */
    private void bindViews() {
        mainImage1 = (SubsamplingScaleImageView) findViewById(R.id.img_main1);
        mainImage2 = (SubsamplingScaleImageView) findViewById(R.id.img_main2);
        mainImage3 = (SubsamplingScaleImageView) findViewById(R.id.img_main3);
        mainImage4 = (SubsamplingScaleImageView) findViewById(R.id.img_main4);
        mainImage5 = (SubsamplingScaleImageView) findViewById(R.id.img_main5);
        blurView = (ImageView) findViewById(R.id.img_blur);
        selectView1 = (ImageView) findViewById(R.id.img_main_select1);
        selectView2 = (ImageView) findViewById(R.id.img_main_select2);
        selectView3 = (ImageView) findViewById(R.id.img_main_select3);
        selectView4 = (ImageView) findViewById(R.id.img_main_select4);
        selectView5 = (ImageView) findViewById(R.id.img_main_select5);
        overlayView = (ImageView) findViewById(R.id.Overlay);
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);


        backButton = (ImageView) findViewById(R.id.back);
        collageContainer = (RelativeLayout) findViewById(R.id.rlout_full_img);
        selectCard1 = (LinearLayout) findViewById(R.id.card_view_select1);
        selectCard2 = (LinearLayout) findViewById(R.id.card_view_select2);
        selectCard3 = (LinearLayout) findViewById(R.id.card_view_select3);
        selectCard4 = (LinearLayout) findViewById(R.id.card_view_select4);

        unselectCard1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        unselectCard2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        unselectCard3 = (LinearLayout) findViewById(R.id.card_view_unselect3);
        unselectCard4 = (LinearLayout) findViewById(R.id.card_view_unselect4);


        backgroundBlur = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        textLayer = (FrameLayout) findViewById(R.id.TextLayout);
        stickerLayer = (FrameLayout) findViewById(R.id.StickerLayout);

        processLayout = (RelativeLayout) findViewById(R.id.processLout);
        bigGear = (ImageView) findViewById(R.id.bigGear);
        smallGear = (ImageView) findViewById(R.id.smallGear);

        bannerContainer = (LinearLayout) findViewById(R.id.BannerAd);
        withoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        withTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        withoutTextBackground = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        withTextBackground = (ImageView) findViewById(R.id.ImageWithTextBackground);
        withoutTextOverlay = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        withTextOverlay = (ImageView) findViewById(R.id.ImageWithTextOverlay);


    }

    /**
     * Uses the interstitialAd created in onCreate, so calling it before onCreate throws
     * NullPointerException.
     */
    final void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    /**
     * Called before capture, before a new sticker is added, and in dispatchTouchEvent before the
     * touched sticker is focused.
     */
    final void clearStickerFocus() {
        for (StickerView stickerView : stickers) {
            stickerView.setFocusable(false);
        }
    }

    /**
     * Used to capture the collage and save it.
     */
    private void saveCollage() {
        // Runs first so the captured bitmap is drawn with every sticker unfocused.
        clearStickerFocus();
        try {
            // collageContainer must already be laid out. A zero width or height makes
            // Bitmap.createBitmap throw IllegalArgumentException, which neither catch below
            // handles.
            Bitmap bitmap = captureView(collageContainer);


            Date date = new Date();
            // Names the file by the current second, so two saves within the same second get the
            // same name and the later one overwrites the earlier.
            SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            final String timeStamp = simpleFormatter.format(date);
            String folderPath = Environment.getExternalStorageDirectory() + "/PIPCollage/";
            final String path = folderPath + timeStamp + ".jpeg";

            // A failed write is reported to the user and the activity stays open.
            new File(folderPath).mkdirs();
            // Throws FileNotFoundException if the folder could not be created or the file cannot
            // be opened, which lands in the first catch.
            FileOutputStream fOutputStream = new FileOutputStream(path);
            // A quality of 100 is the highest JPEG quality the platform compressor accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.close();
            File imagePath = new File(path);
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(imagePath);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + imagePath.getAbsolutePath(), Toast.LENGTH_LONG).show();

            // The share screen receives the saved file's path under "ImagePath". finish() ends
            // this activity, so pressing back on the share screen does not return to the editor.
            Intent i = new Intent(getApplicationContext(), ShareActivitySingle.class);
            i.putExtra("ImagePath", path);
            startActivity(i);
            finish();
            // Shows the helper's static ad, not this activity's interstitialAd, and only once it
            // exists and has finished loading.
            if ((InterstitialAdHelper.interstitialAd != null) && InterstitialAdHelper.interstitialAd.isAdLoaded()) {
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
     * Draws the view into a new ARGB_8888 bitmap at the view's current size, at 4 bytes per pixel;
     * a 1080 by 1080 view takes 4,665,600 bytes, about 4.7 MB. Wrapping it in a BitmapDrawable and
     * calling getBitmap hands back that same bitmap.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

        return drawable.getBitmap();
    }

    /**
     * Left empty, so closing the picker without choosing keeps the current background.
     */
    @Override
    public void onDialogDismissed(int color) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Removing any image set by result code 10 lets the chosen color fill the view, since an
        // image drawable is drawn over the background color.
        blurView.setImageDrawable(null);
        blurView.setBackgroundColor(color);
        selectedColor = color;
        colorChosen = true;
    }

    /**
     * The listener receives the slot index together with the clicked position. The order of the
     * add calls defines positions 0 (Edit) to 4 (Rotate), so reordering them changes what each
     * position means to the listener.
     */
    public void showOptionsDialog(final int index) {
        List<String> options = new ArrayList<>();
        options.add("Edit");
        options.add("Change");
        options.add("Set as dslerrrrr background");
        options.add("Delete");
        options.add("Rotate");

        // setItems takes a CharSequence array, hence the conversion from the list.
        final CharSequence[] items = options.toArray(new String[options.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, new FiveCollageDialogListener(this, index));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Hit-tests stickers only on ACTION_DOWN and always passes the event on to super, so normal
     * dispatch to the views continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // x is used unshifted, which matches the sticker layer only when the layer starts at
            // the screen's left edge.
            int x = (int) ev.getX();

            // touch y shifted into the sticker layer, which is vertically centered on screen
            int y = (int) ev.getY() - (screenHeight / 2 - stickerLayer.getHeight() / 2);
            // For example, with screenHeight 1920 and a 1080-high layer, the offset is 960 - 540 =
            // 420, so a touch at y 500 is tested at y 80.
            for (StickerView stickerView : stickers) {
                if (stickerView.getContentRect().contains(x, y)) {
                    // Clearing first leaves one sticker focused per hit. If several stickers
                    // contain the point, the last one in list order ends focused and on top.
                    clearStickerFocus();
                    stickerView.setFocusable(true);
                    stickerView.bringToFront();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Request code 1 is handled by case 1 of onActivityResult, which turns the returned bitmap
     * into a sticker.
     */
    public void openTextEditor() {
        Intent i = new Intent(getApplicationContext(), TextFormatActivity.class);
        startActivityForResult(i, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        switch (reqCode) {

            case 10:
                if (resCode == Activity.RESULT_OK) {
                    // The "ImageUri" extra is parsed and loaded directly; data is dereferenced
                    // without a null check, so an OK result must carry it.
                    Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    blurView.setImageDrawable(null);
                    blurView.setImageURI(responseUri);

                }
                break;

            case 11:

                if (resCode == Activity.RESULT_OK) {

                    final Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    // Only the URI's path is used, so the result must be a file-path URI; the path
                    // of a content URI does not name a file on disk.
                    final String uriPath = responseUri.getPath();
                    final File source = new File(uriPath);
                    final String destinationPath = savedPaths[0];
                    final File destination = new File(destinationPath);
                    // A failed copy is only logged, and the slot still loads savedPaths[0], which
                    // then shows whatever that file held before.
                    try {
                        FileUtils.copyFile(source, destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // This is the same temp file CopyImagesTask wrote for slot 1, so the new photo
                    // replaces the earlier copy.
                    mainImage1.setImage(ImageSource.uri(savedPaths[0]));

                } else {
                    return;
                }
                break;

            // Codes 12 to 15 repeat case 11 for slots 2 to 5; code 11 + i always writes
            // savedPaths[i] and reloads the matching mainImage.
            case 12:

                if (resCode == Activity.RESULT_OK) {

                    final Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    final String uriPath = responseUri.getPath();
                    final File source = new File(uriPath);
                    final String destinationPath = savedPaths[1];
                    final File destination = new File(destinationPath);
                    try {
                        FileUtils.copyFile(source, destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage2.setImage(ImageSource.uri(savedPaths[1]));

                } else {
                    return;
                }
                break;

            case 13:
                if (resCode == Activity.RESULT_OK) {

                    final Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    final String uriPath = responseUri.getPath();
                    final File source = new File(uriPath);
                    final String destinationPath = savedPaths[2];
                    final File destination = new File(destinationPath);
                    try {
                        FileUtils.copyFile(source, destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage3.setImage(ImageSource.uri(savedPaths[2]));

                } else {
                    return;
                }
                break;
            case 14:
                if (resCode == Activity.RESULT_OK) {

                    final Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    final String uriPath = responseUri.getPath();
                    final File source = new File(uriPath);
                    final String destinationPath = savedPaths[3];
                    final File destination = new File(destinationPath);
                    try {
                        FileUtils.copyFile(source, destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage4.setImage(ImageSource.uri(savedPaths[3]));

                } else {
                    return;
                }
                break;
            case 15:
                if (resCode == Activity.RESULT_OK) {

                    final Uri responseUri = Uri.parse(data.getStringExtra("ImageUri"));
                    final String uriPath = responseUri.getPath();
                    final File source = new File(uriPath);
                    final String destinationPath = savedPaths[4];
                    final File destination = new File(destinationPath);
                    try {
                        FileUtils.copyFile(source, destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage5.setImage(ImageSource.uri(savedPaths[4]));

                } else {
                    return;
                }
                break;
            case 1:
                if (resCode == Activity.RESULT_OK) {
                    clearStickerFocus();
                    // Expects the encoded image bytes under "Bitmap". A missing extra leaves
                    // stickerData null, and reading its length throws NullPointerException.
                    byte[] stickerData = data.getByteArrayExtra("Bitmap");
                    Bitmap waterMark = BitmapFactory.decodeByteArray(stickerData, 0, stickerData.length);
                    // decodeByteArray returns null for bytes it cannot decode, in which case no
                    // sticker is added but the bar is still reset below.
                    if (waterMark != null) {
                        StickerView sticker = new StickerView(getApplicationContext());

                        // The sticker is sized to fill the sticker layer, so its own content rect,
                        // not its view bounds, decides where dispatchTouchEvent finds it.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);


                        stickerLayer.addView(sticker, layoutParams);
                        sticker.setWaterMark(waterMark);
                        // Adding it to the list is what makes dispatchTouchEvent,
                        // clearStickerFocus and saving see it. The delete listener is given this
                        // activity.
                        stickers.add(sticker);
                        sticker.setOnStickerDeleteListener(new FiveCollageStickerDeleteListener2(this));

                    }
                    // Whether or not a sticker was added, the bottom bar goes back to its
                    // unselected state and the background, overlay and sticker lists are emptied,
                    // matching the reset in onPause and onResume.
                    unselectCard1.setVisibility(View.VISIBLE);
                    unselectCard2.setVisibility(View.VISIBLE);
                    unselectCard3.setVisibility(View.VISIBLE);
                    unselectCard4.setVisibility(View.VISIBLE);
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
                break;
            default:

        }
    }

    /**
     * super.onBackPressed is never called here, so leaving depends on the dialog's buttons. If
     * building or showing the dialog throws, the activity finishes directly.
     */
    @Override
    public void onBackPressed() {
        if (!saved) {
            try {
                final SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText("Are you sure?");
                alertDialog.setContentText("Won't be able to recover this file!");
                alertDialog.setConfirmText("Save");
                alertDialog.setConfirmClickListener(new FiveCollageSaveListener(this));
                alertDialog.setCancelText("Exit");
                alertDialog.setCancelClickListener(new FiveCollageFinishDialogListener(this));
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView or the platform throws, so both
        // window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // A missing "Position" extra defaults to 0, the first layout.
        int id = getIntent().getIntExtra("Position", 0);
        setContentView(layoutIds[id]);

        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolBar);
        // setSupportActionBar just installed the toolbar, so getSupportActionBar is non-null here.
        getSupportActionBar().setTitle("Photo Collage");

        // bindViews must come before bindClickListeners, the ad banner setup and every other field
        // use below, because they all dereference the bound views.
        bindViews();
        bindClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);
        // A missing "Path" extra leaves imagePaths null, and CopyImagesTask then throws when it
        // reads the array's length.
        imagePaths = getIntent().getStringArrayExtra("Path");

        backgroundBlur.setImageResource(CollageAssets.backgroundImage);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Measured once here and used by dispatchTouchEvent to find the sticker layer's offset; it
        // is not re-measured afterward.
        screenHeight = displayMetrics.heightPixels;

        backgroundBlur.setOnClickListener(new FiveCollageClickListener(this));
        // The task captures the slot views when it is constructed, which is why it starts only
        // after bindViews. It runs on a worker thread while onCreate continues.
        new CopyImagesTask().execute();

        this.pickRequestCode1 = 1000;
        this.pickRequestCode2 = 2000;
        this.pickRequestCode3 = 3000;
        this.pickRequestCode4 = 4000;
        this.pickRequestCode5 = 5000;
        photoList = new ArrayList<>();

        photoList.clear();
        // The selected cards start hidden; onResume repeats this right after onCreate anyway.
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);

        final ThemeConfig.Builder themeConfigBuilder = new ThemeConfig.Builder();
        themeConfigBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeConfigBuilder.g(R.color.transpent);
        themeConfigBuilder.b(R.color.transpent);
        themeConfigBuilder.f(R.color.transpent);
        themeConfigBuilder.g(R.color.white);
        themeConfigBuilder.e(R.color.transpent);
        themeConfigBuilder.a(Color.BLACK);
        themeConfig = themeConfigBuilder.build();
        // Four separate Animation objects are loaded from the same resource so each can be started
        // on its own view without sharing timing state.
        jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);

        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false, true);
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
        // Each slot's placeholder gets its own listener. CopyImagesTask hides the placeholders of
        // slots it fills, so only empty slots keep a clickable placeholder.
        selectView1.setOnClickListener(
                new FiveCollageAddStickerClickListener(this));
        selectView2.setOnClickListener(
                new FiveCollagePickClickListener(this));
        selectView3.setOnClickListener(
                new FiveCollageSecondPickClickListener(this));
        selectView4.setOnClickListener(
                new FiveCollageThirdPickClickListener(this));
        selectView5.setOnClickListener(
                new FiveCollageFourthPickClickListener(this));


        // A GestureDetector keeps per-gesture state, so each slot gets its own detector and a
        // gesture on one slot cannot leak into another.
        final GestureDetector gestureDetector1 = new GestureDetector(this, new FiveCollageLongPressListener(this));
        GestureDetector gestureDetector2 = new GestureDetector(this, new FiveCollageSlot1LongPressListener(this));
        GestureDetector gestureDetector3 = new GestureDetector(this, new FiveCollageSlot2LongPressListener(this));
        GestureDetector gestureDetector4 = new GestureDetector(this, new FiveCollageSlot3LongPressListener(this));
        GestureDetector gestureDetector5 = new GestureDetector(this, new FiveCollageSlot4LongPressListener(this));


        // Each touch listener wraps its slot's detector together with this activity.
        mainImage1.setOnTouchListener(
                new FiveCollageGestureTouchListener(this, gestureDetector1));
        mainImage2.setOnTouchListener(
                new FiveCollageGestureTouchListener2(this, gestureDetector2));
        mainImage3.setOnTouchListener(
                new FiveCollageGestureTouchListener3(this, gestureDetector3));
        mainImage4.setOnTouchListener(
                new FiveCollageGestureTouchListener4(this, gestureDetector4));
        mainImage5.setOnTouchListener(
                new FiveCollageGestureTouchListener5(this, gestureDetector5));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns false after saving; on success saveCollage has already finished the activity.
        if (id == R.id.save) {
            saveCollage();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the bottom bar to its starting state: unselected cards shown, selected cards hidden,
     * all three lists emptied, and the grids and back button gone. Coming back to the screen
     * therefore starts from the top menu.
     */
    @Override
    protected void onPause() {

        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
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
     * Repeats the reset done in onPause. It also runs on first launch, right after onCreate, so
     * the bar always opens in the unselected state.
     */
    @Override
    protected void onResume() {

        unselectCard1.setVisibility(View.VISIBLE);
        unselectCard2.setVisibility(View.VISIBLE);
        unselectCard3.setVisibility(View.VISIBLE);
        unselectCard4.setVisibility(View.VISIBLE);
        selectCard1.setVisibility(View.GONE);
        selectCard2.setVisibility(View.GONE);
        selectCard3.setVisibility(View.GONE);
        selectCard4.setVisibility(View.GONE);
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
     * This async task handles copying the selected images to the temp location.
     */
    public class CopyImagesTask extends AsyncTask<Void, Void, Void> {
        final FiveCollageFrame outer = FiveCollageFrame.this;

        /**
         * Both arrays are built when the task is constructed, from the view fields as they are
         * then, so the task must be created after bindViews.
         */
        SubsamplingScaleImageView[] mainImages = new SubsamplingScaleImageView[]{mainImage1, mainImage2, mainImage3, mainImage4, mainImage5};
        ImageView[] selectImages = new ImageView[]{selectView1, selectView2, selectView3, selectView4, selectView5};

        @Override
        protected Void doInBackground(Void... params) {

            // Runs on a worker thread and touches only files. Commons IO's copyFile creates the
            // missing parent folder, and each failure is logged while the loop moves on to the
            // next path.
            for (int i = 0; i < imagePaths.length; i++) {
                final String sourcePath = imagePaths[i];
                final File source = new File(sourcePath);
                final String destinationPath = savedPaths[i];
                final File destination = new File(destinationPath);
                try {
                    FileUtils.copyFile(source, destination);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after the copies. Slots past imagePaths.length keep their
            // placeholder; for example, with 3 paths, slots 0 to 2 show photos and slots 3 and 4
            // stay empty.
            for (int i = 0; i < selectImages.length; i++) {
                if (i < imagePaths.length) {
                    mainImages[i].setImage(ImageSource.uri(savedPaths[i]));
                    mainImages[i].setVisibility(View.VISIBLE);
                    selectImages[i].setVisibility(View.GONE);
                    // Only the last filled slot gets the image event listener, which receives this
                    // task; with 3 paths that is slot 2.
                    if (i == imagePaths.length - 1) {
                        mainImages[i].setOnImageEventListener(new FiveCollageImageListener(this));
                    }
                }
            }
        }

        /**
         * Runs on the UI thread before doInBackground, showing the progress layout with the two
         * gears turning in opposite directions.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            processLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            bigGear.startAnimation(animation);
            smallGear.startAnimation(animation2);
        }
    }
}
