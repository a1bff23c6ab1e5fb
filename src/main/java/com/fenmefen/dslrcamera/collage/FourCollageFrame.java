/*
 * Lets the user build a collage of four photos, choosing one of eight layouts by the "Position"
 * intent extra. onCreate reads the "Path" array and starts ImageCopyTask, which copies each input
 * to a fixed temp file per slot and then shows each copy in its SubsamplingScaleImageView in place
 * of a placeholder image. The category and item grids are shared, and whichever load method ran
 * last decides what a click does. Results from other screens add text stickers (code 1), replace
 * the background (10) or replace one slot (11 to 14). Saving draws fullImageLayout into a JPEG
 * under PIPCollage, asks the media scanner to index it, and opens the share screen.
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

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.InterstitialAdHelper;
import com.fenmefen.dslrcamera.gallery.AppImageLoader;
import com.fenmefen.dslrcamera.gallery.ConfigHolder;
import com.fenmefen.dslrcamera.drawables.CategoryAdapter;
import com.fenmefen.dslrcamera.drawables.CategoryItem;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.drawables.CollageItem;
import com.fenmefen.dslrcamera.sticker.StickerView;
import cn.finalteam.galleryfinal.FunctionConfig;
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
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;
import org.apache.commons.io.FileUtils;

/**
 * Implements ColorPickerDialogListener so that picks from the color dialog arrive in
 * onColorSelected and become the background color.
 */
public class FourCollageFrame extends AppCompatActivity implements ColorPickerDialogListener{




    /**
     * Static, so every instance shares these fields, and each onCreate points them at the views of
     * the layout it has just inflated through findViews.
     */
    static ImageView blurImage, selectImage1, selectImage2, selectImage3, selectImage4, overlayImage;
    static ImageView backButton;

    static int backgroundPickRequestCode = 150;

    ImageView bigGear, smallGear;
    LinearLayout cardSelect1, cardSelect2, cardSelect3, cardSelect4;
    LinearLayout cardUnselect1, cardUnselect2, cardUnselect3, cardUnselect4;

    ImageView backgroundBlurLayer;

    /**
     * Set in onCreate to 1000, 2000, 3000 and 4000, one value per slot.
     */
    Integer pickRequestCode1, pickRequestCode2, pickRequestCode3, pickRequestCode4;
    CoreConfig coreConfig ;
    ImageLoader imageLoader;
    ConfigHolder configHolder;
    ThemeConfig themeConfig;
    FunctionConfig functionConfig;

    TwoWayGridView categoryGrid;
    TwoWayGridView itemGrid;

    /**
     * Created empty in onCreate.
     */
    List<PhotoInfo> photoList;
    /**
     * Comes from the "Path" extra and must be non-null with at most four entries, because
     * doInBackground indexes outputPaths with the same index. Its length decides how many slots
     * get an image.
     */
    String[] inputPaths;
    FrameLayout stickerLayout, textLayout;
    
    AdView bannerAd;
    
    LinearLayout bannerContainer;
    SubsamplingScaleImageView mainImage1, mainImage2, mainImage3, mainImage4;
    InterstitialAd interstitialAd;
    ImageView imageWithoutTextSticker, imageWithTextSticker, 
    imageWithoutTextBackground, imageWithTextBackground, imageWithoutTextOverlay, imageWithTextOverlay;
    CategoryItem backgroundCategory;
    Animation jumpAnim1;
    CategoryItem overlayCategory;
    Animation jumpAnim2;
    CategoryItem stickerCategory;
    Animation jumpAnim3;
    CollageItem backgroundItem;
    Animation jumpAnim4;
    CollageItem overlayItem, stickerItem;
    RelativeLayout fullImageLayout;
    int screenHeight;
    TextView titleView;
    Toolbar toolbar;
    RelativeLayout processLayout;
    /**
     * Indexed by the "Position" extra, which defaults to 0, so valid positions run from 0 to 7.
     */
    public Integer[] layoutIds =
            {
                    R.layout.four_collage_frame1, R.layout.four_collage_frame2, R.layout.four_collage_frame3, R.layout.four_collage_frame4,
                    R.layout.four_collage_frame5, R.layout.four_collage_frame6, R.layout.four_collage_frame7, R.layout.four_collage_frame8
            };


    /**
     * Index 0 to 3 selects mainImage1 to mainImage4, and each call adds 90 degrees modulo 360, so
     * a view at 270 goes back to 0.
     */
    final void rotateImage(int index){
        SubsamplingScaleImageView[] imageArray = {mainImage1, mainImage2, mainImage3, mainImage4};
        imageArray[index].setOrientation((imageArray[index].getOrientation()+90)%360);
    }
    /**
     * onCreate later gives backButton a new click listener, and a view keeps only its last one, so
     * the back listener set here does not stay.
     */
    private void setClickListeners(){
        backButton.setOnClickListener(new FourCollageToolbarConfirmListener(this));
        cardSelect1.setOnClickListener(new FourCollageShowPanelListener(this));
        cardSelect2.setOnClickListener(new FourCollageHidePanelListener(this));
        cardSelect3.setOnClickListener(new FourCollageTogglePanelListener(this));
        cardUnselect1.setOnClickListener(new FourCollageResetClickListener(this));
        cardUnselect2.setOnClickListener(new FourCollageModeTwoClickListener(this));
        cardUnselect3.setOnClickListener(new FourCollageModeThreeClickListener(this));
        cardUnselect4.setOnClickListener(new FourCollageAnimationClickListener(this));
    }




    /**
     * Rebuilds the background category list and rebinds both shared grids to background handling,
     * so clicks then act on backgrounds until another load method runs.
     */
    final void loadBackgroundCategories(){

        backgroundCategories.clear();
        backgroundItems.clear();
        for(int i=0; i<CollageAssets.backgroundCategoryIcons.length; i++){
                // The field is reassigned on every pass, so each list entry is a separate
                // CategoryItem, and after the loop the field holds the last one.
                backgroundCategory = new CategoryItem();
            backgroundCategory.setImage(CollageAssets.backgroundCategoryIcons[i]);
                backgroundCategory.setActive(true);
                // The tag is the decimal index as a string, so the third icon gets "2".
                backgroundCategory.setTag(""+i);
                backgroundCategories.add(backgroundCategory);
            }
        // A new adapter is built on each call, so the grid shows exactly the list just rebuilt.
        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), backgroundCategories));
        categoryGrid.setOnItemClickListener(new FourCollageItemSelectedListener(this));
        itemGrid.setOnItemClickListener(new FourCollageStickerClickListener(this));
    }
    /**
     * Same steps as loadBackgroundCategories, but it uses the overlay icons and lists and binds
     * the overlay click listeners to the shared grids.
     */
    final void loadOverlayCategories(){

        overlayCategories.clear();
        overlayItems.clear();
        for(int i=0; i<CollageAssets.overlayCategoryIcons.length; i++){
            overlayCategory = new CategoryItem();
            overlayCategory.setImage(CollageAssets.overlayCategoryIcons[i]);
            overlayCategory.setActive(true);
            overlayCategory.setTag(""+i);
            overlayCategories.add(overlayCategory);
        }

        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), overlayCategories));
        categoryGrid.setOnItemClickListener(new FourCollageCategoryClickListener(this));
        itemGrid.setOnItemClickListener(new FourCollageFrameSelectListener(this));
    }
    /**
     * Same steps again for stickers, and it leaves the sticker listeners on both shared grids.
     */
    final void loadStickerCategories(){

        stickerCategories.clear();
        stickerItems.clear();
        for(int i=0; i<CollageAssets.stickerCategoryIcons.length; i++){
            stickerCategory = new CategoryItem();
            stickerCategory.setImage(CollageAssets.stickerCategoryIcons[i]);
            stickerCategory.setActive(true);
            stickerCategory.setTag(""+i);
            stickerCategories.add(stickerCategory);
        }

        categoryGrid.setAdapter(new CategoryAdapter(getApplicationContext(), stickerCategories));
        categoryGrid.setOnItemClickListener(new FourCollageBackgroundCategoryListener(this));
        itemGrid.setOnItemClickListener(new FourCollageStickerAddListener(this));
    }




    /**
     * Must run after setContentView. Every layout in layoutIds needs these ids, because
     * findViewById returns null for an id that is not present, and later calls on such a field
     * would fail.
     */
    private void findViews(){
        mainImage1 = (SubsamplingScaleImageView) findViewById(R.id.img_main1);
        mainImage2 = (SubsamplingScaleImageView) findViewById(R.id.img_main2);
        mainImage3 = (SubsamplingScaleImageView) findViewById(R.id.img_main3);
        mainImage4 = (SubsamplingScaleImageView) findViewById(R.id.img_main4);
        blurImage = (ImageView) findViewById(R.id.img_blur);


        selectImage1 = (ImageView)findViewById(R.id.img_main_select1);

        selectImage2 = (ImageView)findViewById(R.id.img_main_select2);
        selectImage3 = (ImageView)findViewById(R.id.img_main_select3);
        selectImage4 = (ImageView)findViewById(R.id.img_main_select4);

        overlayImage = (ImageView)findViewById(R.id.Overlay);

        categoryGrid = (TwoWayGridView)findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView)findViewById(R.id.gridviewForBOSTItem);

        backButton = (ImageView)findViewById(R.id.back);
        
        fullImageLayout = (RelativeLayout)findViewById(R.id.rlout_full_img);
        cardSelect1 = (LinearLayout) findViewById(R.id.card_view_select1);
        cardSelect2 = (LinearLayout) findViewById(R.id.card_view_select2);
        cardSelect3 = (LinearLayout) findViewById(R.id.card_view_select3);
        cardSelect4 = (LinearLayout) findViewById(R.id.card_view_select4);
        cardUnselect1 = (LinearLayout) findViewById(R.id.card_view_unselect1);
        cardUnselect2 = (LinearLayout) findViewById(R.id.card_view_unselect2);
        cardUnselect3 = (LinearLayout) findViewById(R.id.card_view_unselect3);
        cardUnselect4 = (LinearLayout) findViewById(R.id.card_view_unselect4);
        backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        textLayout = (FrameLayout)findViewById(R.id.TextLayout);
        stickerLayout = (FrameLayout)findViewById(R.id.StickerLayout);
        processLayout = (RelativeLayout) findViewById(R.id.processLout);
        bigGear = (ImageView) findViewById(R.id.bigGear);
        smallGear = (ImageView) findViewById(R.id.smallGear);
        bannerContainer = (LinearLayout) findViewById(R.id.BannerAd);
        imageWithoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        imageWithTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        imageWithoutTextBackground = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        imageWithTextBackground = (ImageView) findViewById(R.id.ImageWithTextBackground);
        imageWithoutTextOverlay = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        imageWithTextOverlay = (ImageView) findViewById(R.id.ImageWithTextOverlay);
    }

    /**
     * Uses the InterstitialAd built in onCreate, so it can only be called after onCreate has run.
     */
    final void loadInterstitialAd(){
        interstitialAd.loadAd();
    }
    


    /**
     * Copies the inputs on a background thread, then loads the copies into the slot views on the
     * UI thread.
     */
    public class ImageCopyTask extends AsyncTask<Void, Void, Void>{
        // The load listener reaches the editor through this.
        final FourCollageFrame outer = FourCollageFrame.this;
        /**
         * These arrays are filled when the task is constructed, so the task must be created after
         * findViews or it would hold null views.
         */
        SubsamplingScaleImageView[] collageViews = {mainImage1, mainImage2, mainImage3, mainImage4};
        ImageView[] placeholderViews = {selectImage1, selectImage2, selectImage3, selectImage4};
        @Override
        protected Void doInBackground(Void... voids) {
            // A failed copy is only printed, and onPostExecute still points that slot at its temp
            // path.
            for(int i=0; i<inputPaths.length; i++) {
                String inputPath = inputPaths[i];

                File src =  new File(inputPath);
                // Input i always goes to the temp file for slot i, so a fifth input would index
                // past the four outputPaths.
                String outputPath = outputPaths[i];
                File dst = new File(outputPath);

                try {
                    // Commons IO creates the destination's parent folder if needed and overwrites
                    // a file left by an earlier run.
                    FileUtils.copyFile(src, dst);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Walks all four slots but fills only those with an input. With three paths, slots 0
            // to 2 show images and slot 3 keeps its placeholder.
            for(int i=0; i<placeholderViews.length; i++){
                if(i<inputPaths.length){
                    collageViews[i].setImage(ImageSource.uri(outputPaths[i]));
                    collageViews[i].setVisibility(View.VISIBLE);
                    placeholderViews[i].setVisibility(View.GONE);
                    // Only the last filled slot gets the load listener, so its events mark the end
                    // of the initial load.
                    if(i == inputPaths.length-1){
                        // Passes the task, and the listener reaches the activity through the
                        // task's outer field.
                        collageViews[i].setOnImageEventListener(new FourCollageImageLoadListener(this));
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            processLayout.setVisibility(View.VISIBLE);
            Animation rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            Animation rotateAnim2 = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.rotate_anticlockwise);
            bigGear.startAnimation(rotateAnim);
            smallGear.startAnimation(rotateAnim2);

        }
    }

    /**
     * Makes every sticker non-focusable. Callers run it before saving and before focusing a single
     * sticker.
     */
    final void clearStickerFocus(){
        for(StickerView stickerView : stickers){
            stickerView.setFocusable(false);
        }
    }

    private void saveCollage(){
        // Clears sticker focus before the capture.
        clearStickerFocus();
        try {
            // Draws the whole collage container at its current size, including the stickers and
            // overlays laid out inside it.
            Bitmap bitmap = captureView(fullImageLayout);
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
            // The timestamp pattern gives a name of the form
            // year-month-day_hour-minute-second.jpeg, so saves made in different seconds never
            // share a name.
            String fileName = Environment.getExternalStorageDirectory()+"/PIPCollage/"+dateFormat.format(date) + ".jpeg";
            // Creates the PIPCollage folder first, because FileOutputStream throws
            // FileNotFoundException when the parent directory is missing.
            new File(fileName).getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(fileName);
            // Writes the image as JPEG at the highest quality setting, 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            File file = new File(fileName);
            // The scan broadcast lets gallery apps list the new file without a device rescan.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            scanIntent.setData(contentUri);
            sendBroadcast(scanIntent);

            Toast.makeText(getApplicationContext(), "Image Saved in "+file.getAbsolutePath(), Toast.LENGTH_LONG).show();

            // The share screen gets the absolute file path under the "ImagePath" extra.
            Intent i = new Intent(getApplicationContext(), ShareActivitySingle.class);
            i.putExtra("ImagePath", fileName);
            startActivity(i);
            // The editor closes after handing over to the share screen, and an interstitial is
            // shown only if the helper holds one that has finished loading.
            finish();
            if(InterstitialAdHelper.interstitialAd != null && InterstitialAdHelper.interstitialAd.isAdLoaded()){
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
     * The bitmap takes the view's current width and height, so the view must already be laid out,
     * since Bitmap.createBitmap throws for a zero size. Wrapping it in a BitmapDrawable returns
     * the same bitmap.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(getResources(), bitmap).getBitmap();
    }



    /**
     * backgroundColor and colorChosen are set by onColorSelected, and busy blocks the back dialog
     * while it is true.
     */
    int backgroundColor = 0;
    Boolean colorChosen = false, busy = false;
    private ArrayList<CategoryItem> backgroundCategories = new ArrayList<>();
    ArrayList<CollageItem> backgroundItems = new ArrayList<>();
    private ArrayList<CategoryItem> overlayCategories = new ArrayList<>();
    ArrayList<CollageItem> overlayItems = new ArrayList<>();
    private ArrayList<CategoryItem> stickerCategories = new ArrayList<>();
    ArrayList<CollageItem> stickerItems = new ArrayList<>();

    /**
     * Four fixed temp files in a dot-named hidden folder, one per slot by index. Every run and
     * every slot replacement overwrites them.
     */
    String[] outputPaths = {
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" +
            File.separator + "IMG1.jpeg",
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" +
            File.separator + "IMG2.jpeg",
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" +
            File.separator + "IMG3.jpeg",
            Environment.getExternalStorageDirectory() + File.separator + ".pipcollagetemp" +
            File.separator + "IMG4.jpeg"
            };

    @Override
    public void onColorSelected(int dialogId, int color) {
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        backgroundColor = color;
        colorChosen = true;
    }

    @Override
    public void onDialogDismissed(int color) {

    }

    /**
     * The order of the options sets the item positions (0 to 4) that the click listener receives
     * together with index.
     */
    public void showOptionsDialog(final int index){
        // With this order, "Edit" arrives as position 0 and "Rotate" as position 4.
        List<String> options = new ArrayList<>();
        options.add("Edit");
        options.add("Change");
        options.add("Set as dslerrrrr background");
        options.add("Delete");
        options.add("Rotate");
        // A String[] passes where setItems expects CharSequence[] because Java arrays are
        // covariant.
        CharSequence[] charSequenceItems = options.toArray(new String[options.size()]);
        // dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        // The listener gets index along with the clicked position, so it knows which slot the
        // option applies to.
        builder.setItems(charSequenceItems, new FourCollageItemDialogClickListener(this, index));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }




    /**
     * Holds every StickerView added from text results, and both the focus handling and the touch
     * hit-testing walk this list.
     */
    List<StickerView> stickers = new ArrayList<>();
    GalleryFinal.OnHanlderResultCallback slotPickCallback = new FourCollageImagePickListener(this);
    GalleryFinal.OnHanlderResultCallback backgroundPickCallback = new FourCollageGalleryResultListener(this);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            // Moves the raw y into sticker-layout space, treating the layout as centred vertically
            // on the screen. With a 1920-pixel screen and a 1080-pixel layout the offset is 960
            // minus 540, which is 420, so a touch at 1000 tests y 580. x is not shifted.
            int y = (int) ev.getY() - (screenHeight/2 - stickerLayout.getHeight()/2);

            // Each hit clears all focus before focusing itself, so when stickers overlap the last
            // one in list order stays focused.
            for (StickerView sticker : stickers) {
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
     * Request code 1 matches case 1 in onActivityResult, where the returned text becomes a
     * sticker.
     */
    public void openTextEditor(){
        Intent i = new Intent(getApplicationContext(), TextFormatActivity.class);
        startActivityForResult(i, 1);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // This early return handles every non-OK result, so the checks inside each case never
            // change the outcome.
            if (resultCode != RESULT_OK) {
                return;
            }
            switch (requestCode) {
                case 1:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    if (resultCode == RESULT_OK) {
                        clearStickerFocus();
                        // The text screen returns the rendered text as encoded bytes under
                        // "Bitmap". When decoding yields null, no sticker is added but the panel
                        // reset below still runs.
                        byte[] byteArray = data.getByteArrayExtra("Bitmap");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        if(bitmap !=null){
                            StickerView sticker = new StickerView(getApplicationContext());
                            // The sticker fills the sticker layout, which lets it be dragged
                            // anywhere over the collage.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
                            stickerLayout.addView(sticker, layoutParams);
                            sticker.setWaterMark(bitmap);
                            stickers.add(sticker);
                            // The delete listener is given the activity, so a deleted sticker can
                            // be dealt with there.
                            sticker.setOnStickerDeleteListener(new FourCollageRemoveListener(this));
                        }


                        // Puts the panel back into the same state that onPause and onResume set
                        // up.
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

                    } break;


                // Replaces the background with the image at the "ImageUri" extra, clearing the old
                // drawable first.
                case 10:
                    if (resultCode == RESULT_OK) {
                        Uri imageUri = Uri.parse(data.getStringExtra("ImageUri"));
                        blurImage.setImageDrawable(null);
                        blurImage.setImageURI(imageUri);
                    } break;

                // Cases 11 to 14 handle slots 0 to 3 (mainImage1 to mainImage4). Each slot always
                // shows its fixed temp file, so the chosen image is copied over that file before
                // the view reloads.
                case 11:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                        String path = Uri.parse(data.getStringExtra("ImageUri")).getPath();
                        File src =  new File(path);
                        String outputPath = outputPaths[0];
                        File dst = new File(outputPath);
                        try {
                            FileUtils.copyFile(src, dst);
                        } catch (IOException e) {
                            // A failed copy is only printed, and the view then reloads whatever
                            // the temp file already held.
                            e.printStackTrace();
                        }
                        mainImage1.setImage(ImageSource.uri(outputPaths[0]));
                    break;

                case 12:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    // path, src, outputPath and dst reuse the variables declared in case 11, since
                    // every case of a switch shares one scope.
                    path = Uri.parse(data.getStringExtra("ImageUri")).getPath();
                    src =  new File(path);
                    outputPath = outputPaths[1];
                    dst = new File(outputPath);
                    try {
                        FileUtils.copyFile(src, dst);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage2.setImage(ImageSource.uri(outputPaths[1]));
                    break;

                case 13:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    path = Uri.parse(data.getStringExtra("ImageUri")).getPath();
                    src =  new File(path);
                    outputPath = outputPaths[2];
                    dst = new File(outputPath);
                    try {
                        FileUtils.copyFile(src, dst);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage3.setImage(ImageSource.uri(outputPaths[2]));
                    break;

                case 14:
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    path = Uri.parse(data.getStringExtra("ImageUri")).getPath();
                    src =  new File(path);
                    outputPath = outputPaths[3];
                    dst = new File(outputPath);
                    try {
                        FileUtils.copyFile(src, dst);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mainImage4.setImage(ImageSource.uri(outputPaths[3]));
                    break;
             }
        }



    @Override
    public void onBackPressed() {
        if(!busy) {
            try {
                SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setTitleText("Are you sure?");
                alertDialog.setContentText("Won't be able to recover this file!");
                alertDialog.setConfirmText("Save");
                alertDialog.setConfirmClickListener(new SaveImageListener(this));
                alertDialog.setCancelText("Exit");
                alertDialog.setCancelClickListener(new FourCollageExitListener(this));
                alertDialog.show();
            }
            catch (Exception e){
                e.printStackTrace();
                super.finish();
            }
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen flags are set before super.onCreate and setContentView, because
        // window features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A missing "Position" extra falls back to the first layout.
        setContentView(layoutIds[getIntent().getIntExtra("Position",0)]);
        toolbar = (Toolbar)findViewById(R.id.tool_bar);

        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Collage");
        // findViews must follow setContentView, and setClickListeners must follow findViews, or
        // the fields they use would still be null.
        findViews();
        setClickListeners();
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.ad_interstial));
        // The banner is added to its container here, and this method never asks it to load an ad.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.ad_banner), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(bannerAd);

        // inputPaths and the views must both be set before the copy task is created and run.
        inputPaths = getIntent().getStringArrayExtra("Path");
        backgroundBlurLayer.setImageResource(CollageAssets.backgroundImage);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        backgroundBlurLayer.setOnClickListener(new FourCollageClickListener(this));
        new ImageCopyTask().execute();

        pickRequestCode1 = 1000;
        pickRequestCode2 = 2000;
        pickRequestCode3 = 3000;
        pickRequestCode4 = 4000;

        photoList = new ArrayList<>();
        photoList.clear();
        // All selected-state cards start hidden, and onResume applies the same reset again.
        cardSelect1.setVisibility(View.GONE);
        cardSelect2.setVisibility(View.GONE);
        cardSelect3.setVisibility(View.GONE);
        cardSelect4.setVisibility(View.GONE);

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

        // Configure image loader
        imageLoader = new AppImageLoader();
        configHolder = new ConfigHolder(false,true);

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

        // Each field gets its own Animation instance from the same resource, so the four can run
        // independently.
        jumpAnim3 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_jump);
        jumpAnim4 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_jump);
        jumpAnim1 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_jump);
        jumpAnim2 = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.anim_jump);

        // Each empty-slot placeholder gets its own click listener.
        selectImage1.setOnClickListener(new FourCollageGalleryClickListener2(this));
        selectImage2.setOnClickListener(new FourCollageClickListener2(this));
        selectImage3.setOnClickListener(new FourCollageGalleryClickListener(this));
        selectImage4.setOnClickListener(new FourCollageCropClickListener(this));

        // One GestureDetector per slot, each passed to that slot's touch listener, which can
        // forward the slot's touches to it.
        GestureDetector gestureDetector1 = new GestureDetector(this, new FourCollageLongPressListener(this));
        GestureDetector gestureDetector2 = new GestureDetector(this, new FourCollageAltLongPressListener(this));
        GestureDetector gestureDetector3 = new GestureDetector(this, new FourCollageGestureListener(this));
        GestureDetector gestureDetector4 = new GestureDetector(this, new FourCollageLongPressListener2(this));

        mainImage1.setOnTouchListener(new FourCollageTouchListener(this, gestureDetector1));
        mainImage2.setOnTouchListener(new FourCollageTouchListener2(this, gestureDetector2));
        mainImage3.setOnTouchListener(new FourCollageTouchRelay(this, gestureDetector3));
        mainImage4.setOnTouchListener(new FourCollageTouchHandler(this, gestureDetector4));
        // Replaces the back listener set in setClickListeners, because a view keeps only the last
        // click listener set on it.
        backButton.setOnClickListener(new FourCollageToolbarBackListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.save: {
                saveCollage();
                return false;
            }
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onPause() {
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
        super.onPause();
    }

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

}
