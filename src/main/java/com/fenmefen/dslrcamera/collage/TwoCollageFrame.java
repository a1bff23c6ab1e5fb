/*
 * Runs the editor for a collage of up to two photos in one of eight layouts, chosen by the
 * "Position" extra. onCreate binds the views and every handler, then ImageLoadTask copies the
 * "Path" photos to fixed temp files off the UI thread and shows them in zoomable slots. Returned
 * edits come back through onActivityResult. Codes 10 and 11 rewrite a slot's temp file and reload
 * it, and code 1 turns the text editor's bitmap into a StickerView kept in the stickers list. That
 * list is shared by dispatchTouchEvent, which focuses the touched sticker, and by saveCollage,
 * which unfocuses every sticker before rendering the collage area to a JPEG for the share screen.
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
import com.fenmefen.dslrcamera.InterstitialAdHelper;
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
 * Editor of the two-photo collage: the layout chosen in TwoCollageGrid ("Position") with the
 * picked photos ("Path"), the four cards (background, overlay, sticker, text) and saving.
 */
public class TwoCollageFrame extends AppCompatActivity implements ColorPickerDialogListener {

    /**
     * Static, so these views belong to the class: a newer instance overwrites them when findViews
     * runs.
     */
    static ImageView blurImage, selectImage1, selectImage2, overlayView;
    static ImageView backButton;

    // Request code of the background photo pick.
    static int backgroundRequestCode = 150;

    SubsamplingScaleImageView mainImage1, mainImage2;
    TwoWayGridView categoryGrid, itemGrid;
    LinearLayout selectCard1, selectCard2, selectCard3, selectCard4;
    LinearLayout unselectCard1, unselectCard2, unselectCard3, unselectCard4;
    ImageView backgroundWithoutTextImage, backgroundWithTextImage, overlayWithoutTextImage, overlayWithTextImage, stickerWithoutTextImage, stickerWithTextImage;
    ImageView backgroundBlurLayer, bigGearView, smallGearView;
    FrameLayout stickerLayer;
    RelativeLayout fullImageLayout, processLayout;
    LinearLayout bannerContainer;
    TextView titleView;
    Toolbar toolbar;
    Animation jumpAnimation1, jumpAnimation2, jumpAnimation3, jumpAnimation4;

    // Layouts 1 to 4 leave a border of background around the photos; only there a photo can be
    // set as the background.
    boolean showsBackground;
    /**
     * Full display height in pixels, which dispatchTouchEvent uses to map a touch into the sticker
     * layer.
     */
    int screenHeight;

    /**
     * Read from the "Path" extra. Index i feeds tempPaths[i] and slot i, so at most two entries
     * are allowed, given in slot order.
     */
    String[] inputPaths;
    /**
     * The same two files as the first two temp paths of ThreeCollageFrame. Each load or returned
     * edit overwrites them, and the slot reloads from the file.
     */
    String[] tempPaths = {
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG1.jpeg",
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" + File.separator + "IMG2.jpeg"};

    // Request codes of the pick into slot 1 and slot 2.
    Integer photo1RequestCode, photo2RequestCode;
    ImageLoader imageLoader;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;
    CoreConfig galleryCore;
    GalleryFinal.OnHanlderResultCallback photoPickListener = new TwoCollageImagePickListener(this);
    GalleryFinal.OnHanlderResultCallback backgroundPickListener = new TwoCollageGalleryResultListener(this);
    List<PhotoInfo> galleryPhotos = new ArrayList<>();
    /**
     * Set to true by onColorSelected; nothing in this class resets it.
     */
    Boolean hasBackgroundColor = false;

    /**
     * One list reused by every loadCategory call. A fresh adapter is made over it each time.
     */
    private ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    ArrayList<CollageItem> backgroundItems = new ArrayList<>();
    ArrayList<CollageItem> overlayItems = new ArrayList<>();
    ArrayList<CollageItem> stickerItems = new ArrayList<>();
    CollageItem backgroundItem, overlayItem, stickerItem;
    /**
     * Every text sticker is added here. dispatchTouchEvent and clearStickerFocus walk the list in
     * insertion order.
     */
    List<StickerView> stickers = new ArrayList<>();

    AdView bannerAd;
    InterstitialAd interstitialAd;

    /**
     * Indexed by "Position", so valid positions are 0 to 7; positions 0 to 3 are the ones that set
     * showsBackground.
     */
    public Integer[] layoutIds = {
            R.layout.two_collage_frame1, R.layout.two_collage_frame2, R.layout.two_collage_frame3, R.layout.two_collage_frame4,
            R.layout.two_collage_frame5, R.layout.two_collage_frame6, R.layout.two_collage_frame7, R.layout.two_collage_frame8};

    /** index 0 is slot 1, 1 slot 2; each call turns the photo 90 degrees further. */
    final void rotateImage(int index) {
        // Example: an orientation of 90 becomes 180, and 270 wraps to 0. An index other than 0 or
        // 1 throws ArrayIndexOutOfBoundsException.
        SubsamplingScaleImageView[] images = {mainImage1, mainImage2};
        images[index].setOrientation((images[index].getOrientation() + 90) % 360);
    }

    /** Fills the category strip with the given icons and sets both strips' tap handlers. */
    private void loadCategory(int[] icons, TwoWayAdapterView.OnItemClickListener categoryListener,
                              TwoWayAdapterView.OnItemClickListener itemListener) {
        // Cleared first so the new kind's icons replace the last kind's rather than being added
        // after them. Tags are the index as text, for example "0" for the first icon.
        categoryItems.clear();
        for (int i = 0; i < icons.length; i++) {
            CategoryItem item = new CategoryItem();
            item.setImage(icons[i]);
            item.setActive(true);
            item.setTag("" + i);
            categoryItems.add(item);
        }
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), categoryItems));
        // Both listeners are replaced, so taps go to the kind loaded last.
        categoryGrid.setOnItemClickListener(categoryListener);
        itemGrid.setOnItemClickListener(itemListener);
    }

    final void loadBackgroundCategories() {
        loadCategory(CollageAssets.backgroundCategoryIcons, new TwoCollageItemClickListener(this), new TwoCollageSelectItemListener(this));
    }

    final void loadOverlayCategories() {
        loadCategory(CollageAssets.overlayCategoryIcons, new TwoCollageFilterSelectListener(this), new TwoCollageFilterImageListener(this));
    }

    final void loadStickerCategories() {
        loadCategory(CollageAssets.stickerCategoryIcons, new TwoCollageCategoryListener(this), new TwoCollageStickerClickListener(this));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. An id
     * missing from the chosen layout leaves its field null.
     */
    private void findViews() {
        mainImage1 = (SubsamplingScaleImageView) findViewById(R.id.img_main1);
        mainImage2 = (SubsamplingScaleImageView) findViewById(R.id.img_main2);
        selectImage1 = (ImageView) findViewById(R.id.img_main_select1);
        selectImage2 = (ImageView) findViewById(R.id.img_main_select2);
        blurImage = (ImageView) findViewById(R.id.img_blur);
        overlayView = (ImageView) findViewById(R.id.Overlay);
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
        backgroundWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        backgroundWithTextImage = (ImageView) findViewById(R.id.ImageWithTextBackground);
        overlayWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        overlayWithTextImage = (ImageView) findViewById(R.id.ImageWithTextOverlay);
        stickerWithoutTextImage = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        stickerWithTextImage = (ImageView) findViewById(R.id.ImageWithTextSticker);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        stickerLayer = (FrameLayout) findViewById(R.id.StickerLayout);
        processLayout = (RelativeLayout) findViewById(R.id.processLout);
        bigGearView = (ImageView) findViewById(R.id.bigGear);
        smallGearView = (ImageView) findViewById(R.id.smallGear);
        bannerContainer = (LinearLayout) findViewById(R.id.BannerAd);
    }

    /**
     * Starts fetching this activity's interstitial. saveCollage shows a different, shared one.
     */
    final void loadInterstitialAd() {
        interstitialAd.loadAd();
    }

    /** Copies the picked photos to tempPaths, then shows them; slots without a photo stay empty. */
    public class ImageLoadTask extends AsyncTask<Void, Void, Void> {
        // The load listener reaches the editor through this.
        final TwoCollageFrame frame = TwoCollageFrame.this;
        /**
         * These arrays take the view fields when the task is built, so it must be built after
         * findViews, as onCreate does.
         */
        SubsamplingScaleImageView[] images = {mainImage1, mainImage2};
        ImageView[] placeholders = {selectImage1, selectImage2};

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the copying starts: the progress layout appears and the
            // gears turn in opposite directions.
            processLayout.setVisibility(View.VISIBLE);
            bigGearView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise));
            smallGearView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise));
        }

        @Override
        protected Void doInBackground(Void... voids) {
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
            // Fills only as many slots as there are paths. With one path, only slot 1 shows a
            // photo and the second placeholder stays visible.
            for (int i = 0; i < inputPaths.length; i++) {
                images[i].setImage(ImageSource.uri(tempPaths[i]));
                images[i].setVisibility(View.VISIBLE);
                placeholders[i].setVisibility(View.GONE);
                // The last photo to load ends the loading screen.
                if (i == inputPaths.length - 1) {
                    // With two paths the listener goes on mainImage2; an empty array sets no
                    // listener.
                    images[i].setOnImageEventListener(new TwoCollageImageLoadListener(this));
                }
            }
        }
    }

    /**
     * Both saving and sticker selection start by unfocusing every sticker.
     */
    final void clearStickerFocus() {
        for (StickerView stickerView : stickers) {
            stickerView.setFocusable(false);
        }
    }

    /** Saves the collage area as a JPEG in PIPCollage and opens the share screen with it. */
    private void saveCollage() {
        // Unfocusing first keeps sticker frames out of the capture.
        clearStickerFocus();
        try {
            // The area must already be laid out: a width or height of zero makes
            // Bitmap.createBitmap throw IllegalArgumentException, which is not caught here.
            Bitmap bitmap = viewToBitmap(fullImageLayout);
            // Timestamps to the second, so two saves within the same second write the same file
            // and the second replaces the first.
            String fileName = Environment.getExternalStorageDirectory() + "/PIPCollage/"
                    + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".jpeg";
            // Creates the PIPCollage folder if it is missing. If that fails, opening the stream
            // throws and the catch below reports it.
            new File(fileName).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(fileName);
            // Quality 100 is the highest JPEG setting. JPEG stores no alpha channel, so any
            // transparency is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            File file = new File(fileName);
            // The media scanner broadcast lets gallery apps list the new file.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(file));
            sendBroadcast(scanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved in " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();

            // The share screen receives the path under "ImagePath" and this editor then finishes.
            Intent share = new Intent(getApplicationContext(), ShareActivitySingle.class);
            share.putExtra("ImagePath", fileName);
            startActivity(share);
            finish();
            // The interstitial shown here is the static one in InterstitialAdHelper, not this
            // activity's interstitialAd field. It is skipped when it is null or has not loaded.
            if (InterstitialAdHelper.interstitialAd != null && InterstitialAdHelper.interstitialAd.isAdLoaded()) {
                InterstitialAdHelper.interstitialAd.show();
            }
        } catch (IOException e) {
            // Any write failure ends here, and the user is told the image was not saved.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not saved", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the view and its children into a new ARGB_8888 bitmap at its current size. The
     * BitmapDrawable wrapper returns that same bitmap.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(getResources(), bitmap).getBitmap();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The picture is removed so the chosen colour shows through.
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        hasBackgroundColor = true;
    }

    /**
     * Dismissing the colour picker changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
    }

    /** Options of a photo in a layout with a border: Set as background is the third item. */
    public void showPhotoOptionsWithBackground(int index) {
        // With "Set as background" at index 2, Delete and Rotate move to 3 and 4, compared with 2
        // and 3 in showPhotoOptions. The slot index goes to the listener.
        showOptions(new String[]{"Edit", "Change", "Set as background", "Delete", "Rotate"},
                new TwoCollageActionListener(this, index));
    }

    public void showPhotoOptions(int index) {
        // The four items without the background choice. The slot index goes to a separate listener
        // because the item indexes differ.
        showOptions(new String[]{"Edit", "Change", "Delete", "Rotate"}, new TwoCollageSecondaryActionListener(this, index));
    }

    /**
     * Both option dialogs share this builder code, with the "Choose Option" title.
     */
    private void showOptions(CharSequence[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, listener);
        builder.create().show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The sticker layer is taken as centred on the screen.
            int x = (int) ev.getX();
            // Example: a 2000-pixel screen and a 1000-pixel layer give an offset of 1000 - 500 =
            // 500, so a touch at y = 700 is tested at y = 200.
            int y = (int) ev.getY() - (screenHeight / 2 - stickerLayer.getHeight() / 2);
            // There is no break on a hit. When stickers overlap the point, the last one in the
            // list ends up focused and brought to the front.
            for (StickerView s : stickers) {
                if (s.getContentRect().contains(x, y)) {
                    clearStickerFocus();
                    s.setFocusable(true);
                    s.bringToFront();
                }
            }
        }
        // The event always continues to the normal dispatch, so the sticker and the other views
        // still get it.
        return super.dispatchTouchEvent(ev);
    }

    public void openTextEditor() {
        Intent intent = new Intent(getApplicationContext(), TextFormatActivity.class);
        // Request code 1 is the sticker case in onActivityResult.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class runs first and receives every result, including cancelled ones; after
        // that, only RESULT_OK goes on.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes other than 1, 10 and 11 match no case and change nothing.
        switch (requestCode) {
            // The text editor's result: the styled text as a PNG, added as a sticker.
            case 1:
                // Decoded from the extra's bytes. If they do not decode, nothing is added and the
                // panels are left as they are.
                byte[] bytes = data.getByteArrayExtra("Bitmap");
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    clearStickerFocus();
                    StickerView sticker = new StickerView(getApplicationContext());
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                    params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                    // The sticker fills the sticker layer. It is added before its bitmap is set
                    // and before it joins the stickers list.
                    stickerLayer.addView(sticker, params);
                    sticker.setWaterMark(bitmap);
                    stickers.add(sticker);
                    // The delete listener is given this activity.
                    sticker.setOnStickerDeleteListener(new TwoCollageImageRemovedListener(this));
                }
                break;
            // The filtered photo of slot 1 (10) or slot 2 (11) replaces that slot's copy.
            case 10:
            case 11:
                // Example: code 11 gives slot 1, so the picture is copied to IMG2.jpeg and
                // mainImage2 reloads.
                int slot = requestCode - 10;
                try {
                    // If the copy fails, the error is printed and the slot reloads the copy
                    // already in its temp file.
                    FileUtils.copyFile(new File(Uri.parse(data.getStringExtra("ImageUri")).getPath()), new File(tempPaths[slot]));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                (slot == 0 ? mainImage1 : mainImage2).setImage(ImageSource.uri(tempPaths[slot]));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving: Save and Exit go to their own listeners.
        SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        alertDialog.setTitleText("Are you sure?");
        alertDialog.setContentText("Won't be able to recover this file!");
        alertDialog.setConfirmText("Save");
        alertDialog.setConfirmClickListener(new SaveImageDialogListener(this));
        alertDialog.setCancelText("Exit");
        alertDialog.setCancelClickListener(new FinishAdDialogListener(this));
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content; the flags make the
        // editor full-screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("Position", 0);
        // A position outside 0 to 7 throws ArrayIndexOutOfBoundsException here.
        setContentView(layoutIds[position]);
        showsBackground = position < 4;
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Collage");
        // findViews must run before the listeners below and before every other use of the view
        // fields.
        findViews();

        // Handlers are bound here directly. selectCard4 gets none.
        backButton.setOnClickListener(new TwoCollageNavClickListener(this));
        selectCard1.setOnClickListener(new TwoCollageShowClickListener(this));
        selectCard2.setOnClickListener(new TwoCollageHideClickListener(this));
        selectCard3.setOnClickListener(new TwoCollageSwitchListener(this));
        unselectCard1.setOnClickListener(new TwoCollageModeSwitchListener(this));
        unselectCard2.setOnClickListener(new TwoCollageModeSwitchListenerB(this));
        unselectCard3.setOnClickListener(new TwoCollageModeSwitchListenerC(this));
        unselectCard4.setOnClickListener(new TwoCollageAnimationStartListener(this));
        backgroundBlurLayer.setOnClickListener(new TwoCollageCloseClickListener(this));
        // Each slot's placeholder opens its own pick listener.
        selectImage1.setOnClickListener(new TwoCollageGalleryClickListener(this));
        selectImage2.setOnClickListener(new TwoCollageGalleryClickListener2(this));
        // Each slot's touch listener receives a detector built around that slot's long-press
        // listener.
        mainImage1.setOnTouchListener(new TwoCollageTouchListener(this, new GestureDetector(this, new TwoCollageLongPressListener(this))));
        mainImage2.setOnTouchListener(new TwoCollageScaleTouchListener(this, new GestureDetector(this, new TwoCollageLongPressAltListener(this))));

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The interstitial is only created here. The banner view is only attached to its
        // container.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);

        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        inputPaths = getIntent().getStringArrayExtra("Path");
        // Started after findViews because the task takes the slot views when it is constructed.
        new ImageLoadTask().execute();

        photo1RequestCode = 1000;
        photo2RequestCode = 2000;

        // The gallery picker's settings are built once here and kept in themeConfig and
        // functionConfig.
        ThemeConfig.Builder themeBuilder = new ThemeConfig.Builder();
        themeBuilder.a(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeBuilder.b(getApplicationContext().getResources().getDrawable(R.drawable.background_image));
        themeBuilder.b(R.color.transpent);
        themeBuilder.f(R.color.transpent);
        themeBuilder.g(R.color.white);
        themeBuilder.e(R.color.transpent);
        themeBuilder.a(Color.BLACK);
        themeConfig = themeBuilder.build();
        imageLoader = new AppImageLoader();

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

        // Four separate Animation objects from one resource, so each can be started and reset on
        // its own.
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
        // Returns false after saving. On success, saveCollage has already finished the activity.
        if (item.getItemId() == R.id.save) {
            saveCollage();
            return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
