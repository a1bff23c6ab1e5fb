/*
 * Robolectric tests that drive the two-photo collage from the layout chooser (TwoCollageGrid) into
 * the editor (TwoCollageFrame) and through its slots, long-press menus, bottom cards, sticker
 * layer and save paths. Before each test, three solid-colour JPEGs are written through
 * TestPhotos.put. Results are then checked by sampling pixels against those colours, with settleOn
 * and TestPhotos.settle waiting out asynchronous loads. Each test opens its own editor through
 * open, which returns only after the processing overlay has gone. Native graphics mode makes
 * decoded bitmaps hold real pixels, so colour reads such as centre and getPixel are meaningful.
 */
package com.fenmefen.dslrcamera.collage;

import static com.fenmefen.dslrcamera.TestPhotos.choose;
import static com.fenmefen.dslrcamera.TestPhotos.longPress;
import static com.fenmefen.dslrcamera.TestPhotos.press;
import static com.fenmefen.dslrcamera.TestPhotos.resId;
import static com.fenmefen.dslrcamera.TestPhotos.saved;
import static com.fenmefen.dslrcamera.TestPhotos.settleOn;
import static com.fenmefen.dslrcamera.TestPhotos.tap;
import static com.fenmefen.dslrcamera.TestPhotos.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwoCollageTest {
    /**
     * RGB values without alpha: put ORs in an opaque alpha, while pixel checks compare against
     * these bare values. Entry i belongs to photos[i].
     */
    private static final int[] COLOURS = {0xE53935, 0x1E88E5, 0x43A047};
    /**
     * Slot views in layout order. The edit requests they trigger are 10 for SLOTS[0] and 11 for
     * SLOTS[1].
     */
    private static final int[] SLOTS = {R.id.img_main1, R.id.img_main2};
    /**
     * Refilled before every test by putPhotos, as two0.jpg to two2.jpg.
     */
    private final File[] photos = new File[3];

    @Before
    public void putPhotos() throws IOException {
        for (int i = 0; i < 3; i++) {
            // For example, 0xFF000000 | 0xE53935 gives the opaque colour 0xFFE53935.
            photos[i] = TestPhotos.put("two" + i + ".jpg", 0xFF000000 | COLOURS[i]);
        }
    }

    /** Taps the layout thumbnail, picks the photos and returns the editor once its photos are shown. */
    private static TwoCollageFrame open(int layout, File... picked) throws InterruptedException {
        TwoCollageFrame frame = TestPhotos.open(TwoCollageGrid.class, layout, TwoCollageFrame.class, picked);
        // Checking that processLout is GONE here means every caller starts from an editor whose
        // loading has finished, not one still showing the overlay.
        assertEquals(View.GONE, visibility(frame, R.id.processLout));
        return frame;
    }

    @Test
    public void chooserOpensEditorWithLayoutAndPhotos() throws Exception {
        // setup() runs the chooser through create, start and resume, so the grid adapter is
        // populated.
        TwoCollageGrid grid = Robolectric.buildActivity(TwoCollageGrid.class).setup().get();
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        // Eight layouts. Position 7, the last one, must show the last thumbnail drawable.
        assertEquals(8, thumbs.getAdapter().getCount());
        ImageView last = thumbs.getAdapter().getView(7, null, thumbs).findViewById(R.id.img_theme);
        assertEquals(R.drawable.thumb_collage_2_8, resId(last));

        // Layout 2 stacks the two photos in rows of equal height.
        TwoCollageFrame frame = open(1, photos[0], photos[1]);
        // The slot views' parents are the cells being compared. The bottom cell must start at or
        // below the end of the top cell, and both cells must be the same height.
        View top = (View) frame.findViewById(SLOTS[0]).getParent();
        View bottom = (View) frame.findViewById(SLOTS[1]).getParent();
        assertTrue(bottom.getTop() >= top.getBottom());
        assertEquals(top.getHeight(), bottom.getHeight());
        settleOn(frame, frame.findViewById(SLOTS[0]), COLOURS[0]);
        settleOn(frame, frame.findViewById(SLOTS[1]), COLOURS[1]);
        // With both slots filled, the first slot's placeholder stays hidden, and bigGear carries
        // no animation once loading is done.
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select1));
        assertNull(frame.findViewById(R.id.bigGear).getAnimation());
    }

    @Test
    public void emptySlotPlaceholderPicksPhoto() throws Exception {
        // Only one photo is picked, so the second slot opens empty and shows its placeholder.
        TwoCollageFrame frame = open(0, photos[0]);
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select2));
        // The placeholder click opens the picker. TestPhotos.pick answers it with photos[2], which
        // then fills slot 2 and hides the placeholder.
        frame.findViewById(R.id.img_main_select2).performClick();
        TestPhotos.pick(photos[2]);
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select2));
        settleOn(frame, frame.findViewById(SLOTS[1]), COLOURS[2]);
    }

    @Test
    public void longPressEditChangeAndBackground() throws Exception {
        TwoCollageFrame frame = open(0, photos[0], photos[1]);
        AlertDialog options = longPress(frame.findViewById(SLOTS[1]));
        // Layout 0 has a border, so its menu has five items: 0 edit, 1 change, 2 set as
        // background, 3 delete and 4 rotate (the later choose calls use these positions).
        assertEquals(5, options.getListView().getCount());
        assertEquals("Set as background", options.getListView().getItemAtPosition(2));
        shadowOf(options).clickOnItem(0);

        // Request 11 is slot 2: the filtered photo comes back into that slot.
        ShadowActivity.IntentForResult edit = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(11, edit.requestCode);
        // The slot's photo is handed to the filter screen as a file in the .pipcollagetemp folder.
        // IMG2 matches slot 2.
        assertTrue(edit.intent.getStringExtra("image").endsWith(".pipcollagetemp/IMG2.jpeg"));
        File filtered = TestPhotos.put("filtered.jpg", 0xFF6A1B9A);
        // The result carries a file URI string under "ImageUri", which is the form FilterActivity
        // returns.
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(filtered).toString()));
        settleOn(frame, frame.findViewById(SLOTS[1]), 0x6A1B9A);
        // Slot 1 keeps its original colour, so a result for request 11 touches only the second
        // slot.
        settleOn(frame, frame.findViewById(SLOTS[0]), COLOURS[0]);

        choose(frame.findViewById(SLOTS[0]), 0);
        // Edit on slot 1 starts the same screen with request 10. The request is left unanswered
        // here.
        assertEquals(10, shadowOf(frame).getNextStartedActivityForResult().requestCode);

        // Item 1, change, opens the picker for that slot.
        choose(frame.findViewById(SLOTS[0]), 1);
        TestPhotos.pick(photos[2]);
        settleOn(frame, frame.findViewById(SLOTS[0]), COLOURS[2]);

        ImageView background = frame.findViewById(R.id.img_blur);
        // Set as background from slot 2 sends the now-filtered photo to img_blur. The drawable
        // appears asynchronously, so the test waits until it is a BitmapDrawable before reading
        // its centre.
        choose(frame.findViewById(SLOTS[1]), 2);
        TestPhotos.settle(frame, () -> background.getDrawable() instanceof BitmapDrawable);
        assertTrue(TestPhotos.near(TestPhotos.centre(((BitmapDrawable) background.getDrawable()).getBitmap()), 0x6A1B9A));
    }

    @Test
    public void longPressDeleteAndRotateInBothDialogs() throws Exception {
        TwoCollageFrame framed = open(0, photos[0], photos[1]);
        // Item 3, delete, hides the slot view and brings back its placeholder.
        choose(framed.findViewById(SLOTS[1]), 3);
        assertEquals(View.GONE, visibility(framed, R.id.img_main2));
        assertEquals(View.VISIBLE, visibility(framed, R.id.img_main_select2));
        // Item 4, rotate, turns the slot from orientation 0 to 90.
        choose(framed.findViewById(SLOTS[0]), 4);
        assertEquals(90, ((SubsamplingScaleImageView) framed.findViewById(R.id.img_main1)).getOrientation());

        // Layouts 5 to 8 have no border, so their dialog has no background item.
        TwoCollageFrame tight = open(4, photos[0], photos[1]);
        AlertDialog options = longPress(tight.findViewById(SLOTS[0]));
        // The shorter menu shifts positions: 0 edit, 1 change, 2 delete, 3 rotate.
        assertEquals(4, options.getListView().getCount());
        assertEquals("Delete", options.getListView().getItemAtPosition(2));
        choose(tight.findViewById(SLOTS[1]), 3);
        // Two rotations on the same slot give 0 → 90 → 180.
        choose(tight.findViewById(SLOTS[1]), 3);
        assertEquals(180, ((SubsamplingScaleImageView) tight.findViewById(R.id.img_main2)).getOrientation());
        choose(tight.findViewById(SLOTS[0]), 2);
        assertEquals(View.GONE, visibility(tight, R.id.img_main1));
        assertEquals(View.VISIBLE, visibility(tight, R.id.img_main_select1));

        // A deleted slot can be refilled through its placeholder, which makes the slot view
        // visible again.
        tight.findViewById(R.id.img_main_select1).performClick();
        TestPhotos.pick(photos[2]);
        assertEquals(View.VISIBLE, visibility(tight, R.id.img_main1));
        settleOn(tight, tight.findViewById(SLOTS[0]), COLOURS[2]);
    }

    @Test
    public void backgroundCardAppliesPhotoColourAndBuiltInItem() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        ImageView background = frame.findViewById(R.id.img_blur);
        // Card 1 swaps to its selected variant and opens the category strip.
        frame.findViewById(R.id.card_view_unselect1).performClick();
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_select1));
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTCatagory));

        // Category 0 picks a photo for the background. The background's centre then matches
        // photos[2]'s colour.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        TestPhotos.pick(photos[2]);
        TestPhotos.settle(frame, () -> background.getDrawable() instanceof BitmapDrawable);
        assertTrue(TestPhotos.near(TestPhotos.centre(((BitmapDrawable) background.getDrawable()).getBitmap()), COLOURS[2]));

        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        // Idling lets the colour-picker dialog fragment commit, so that findFragmentByTag("d") can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) frame.getFragmentManager().findFragmentByTag("d")).getDialog();
        picker.getWindow().getDecorView().findViewWithTag("color_swatch_7").performClick();
        picker.getWindow().getDecorView().findViewWithTag("color_ok").performClick();
        // A chosen colour clears the image drawable and is set as a ColorDrawable background.
        // Swatch 7 must give 0xFF3F51B5.
        assertNull(background.getDrawable());
        assertEquals(0xFF3F51B5, ((ColorDrawable) background.getBackground()).getColor());

        // Category 3 opens the item strip. Item 1 sets the matching entry of
        // CollageAssets.secondBackgroundImages.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 3);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 1);
        assertEquals(CollageAssets.secondBackgroundImages[1], resId(background));
    }

    @Test
    public void overlayCardAppliesNoneOrSetItem() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        ImageView overlay = frame.findViewById(R.id.Overlay);
        // Card 2 is the overlay card. Category 2 opens its item strip, and item 2 maps to
        // secondOverlayImages[2].
        frame.findViewById(R.id.card_view_unselect2).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 2);
        assertEquals(CollageAssets.secondOverlayImages[2], resId(overlay));
        // Back returns to the categories. Category 0 then sets the none drawable directly, without
        // an item strip.
        frame.findViewById(R.id.back).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        assertEquals(R.drawable.none, resId(overlay));
    }

    @Test
    public void stickerCardAddsStickerThatDeletesItself() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        // Card 3 is the sticker card. Category 1, item 0 adds a StickerView as the first child of
        // StickerLayout.
        frame.findViewById(R.id.card_view_unselect3).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 0);
        StickerView sticker = (StickerView) layer.getChildAt(0);
        // The content rect used below depends on layout, so the test waits until the sticker has a
        // width.
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);
        assertTrue(frame.stickers.contains(sticker));

        float x = sticker.getContentRect().left;
        float y = sticker.getContentRect().top;
        long now = SystemClock.uptimeMillis();
        // A down and an up, 50 ms apart, at the top-left corner of the content rect. The sticker
        // must then be gone from both the layer and frame.stickers.
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0, layer.getChildCount());
        assertTrue(frame.stickers.isEmpty());
    }

    @Test
    public void textCardAddsTextEditorResultAsSticker() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        frame.findViewById(R.id.card_view_unselect4).performClick();
        // The card's jump runs to its end, frame by frame, and then the text editor opens.
        Animation jump = frame.findViewById(R.id.card_view_unselect4).getAnimation();
        // Each getTransformation call advances the animation to time t, in 100 ms steps from now.
        // The started activity is therefore read only after hasEnded turns true.
        for (long t = AnimationUtils.currentAnimationTimeMillis(); !jump.hasEnded(); t += 100) {
            jump.getTransformation(t, new Transformation());
        }
        ShadowActivity.IntentForResult text = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        // The text editor is started with request code 1.
        assertEquals(1, text.requestCode);

        // The editor's result is an 80×30 solid bitmap sent as PNG bytes under "Bitmap". The frame
        // turns it into a StickerView in the layer and records it in stickers.
        Bitmap words = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        words.eraseColor(0xFF00897B);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        words.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(frame).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertTrue(layer.getChildAt(0) instanceof StickerView);
        assertTrue(frame.stickers.contains(layer.getChildAt(0)));
    }

    @Test
    public void stripBackOpenCardAndBackgroundTap() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        frame.findViewById(R.id.card_view_unselect1).performClick();
        // In the background card, category 2 swaps the category strip for an item strip and shows
        // back. Back reverses this, hiding the item strip.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.VISIBLE, visibility(frame, R.id.back));
        frame.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTItem));
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTCatagory));

        // Tapping the selected card closes the strip and restores the unselected card.
        frame.findViewById(R.id.card_view_select1).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.GONE, visibility(frame, R.id.card_view_select1));
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_unselect1));

        frame.findViewById(R.id.card_view_unselect3).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 0);
        View sticker = ((ViewGroup) frame.findViewById(R.id.StickerLayout)).getChildAt(0);
        // A freshly added sticker is focusable. A click on BackgroundBlurLayer must make it
        // unfocusable.
        assertTrue(sticker.isFocusable());
        frame.findViewById(R.id.BackgroundBlurLayer).performClick();
        assertFalse(sticker.isFocusable());
    }

    @Test
    public void saveMenuWritesCollageAndOpensShare() throws Exception {
        TwoCollageFrame frame = open(0, photos[0], photos[1]);
        View area = frame.findViewById(R.id.rlout_full_img);
        Toolbar toolbar = frame.findViewById(R.id.tool_bar);
        // Saving from the toolbar menu writes the collage and starts the share screen. That start
        // is recorded on the application shadow.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("ImagePath");
        // The file lands under PIPCollage in external storage.
        assertTrue(path.startsWith(new File(Environment.getExternalStorageDirectory(), "PIPCollage").getPath()));
        Bitmap jpeg = BitmapFactory.decodeFile(path);
        // The JPEG is as wide as rlout_full_img. In layout 0, a width w puts x = w/4 in photo 0's
        // column and x = 3w/4 in photo 1's.
        assertEquals(area.getWidth(), jpeg.getWidth());
        assertTrue(TestPhotos.near(jpeg.getPixel(jpeg.getWidth() / 4, jpeg.getHeight() / 2), COLOURS[0]));
        assertTrue(TestPhotos.near(jpeg.getPixel(jpeg.getWidth() * 3 / 4, jpeg.getHeight() / 2), COLOURS[1]));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveThenShare() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        // Back asks "Are you sure?". Confirming writes exactly one collage.
        frame.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(1, saved().length);
        // The text is read from the first dialog object, so the share question appears in that
        // same dialog, and the frame stays open while it is asked.
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        assertFalse(frame.isFinishing());

        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        // Confirming the second question shares the file just saved, and then the frame finishes.
        assertEquals(saved()[0].getPath(), share.getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveNotNowAndExit() throws Exception {
        TwoCollageFrame saving = open(0, photos[0]);
        saving.onBackPressed();
        // Confirm then cancel: the collage is saved without sharing, the frame finishes and no
        // activity is started.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(saving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TwoCollageFrame leaving = open(0, photos[0]);
        leaving.onBackPressed();
        // Cancelling the first question leaves without saving. The count stays at 1 because the
        // file from the first frame is still there.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(leaving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void saveMakesMissingFolderOrSaysNotSaved() throws Exception {
        TestPhotos.assertSavesMakeFolderOrSayNotSaved(open(0, photos[0]));
    }

    @Test
    public void pickOfNonImageIntoBlockedTempFolderOrEmptyResultChangesNothing() throws Exception {
        TwoCollageFrame frame = open(0, photos[0]);
        TestPhotos.assertPicksThatCannotLoadKeepPlaceholder(frame.findViewById(R.id.img_main_select2), photos[2]);

        for (List<PhotoInfo> none : Arrays.asList(null, new ArrayList<PhotoInfo>())) {
            // A null or empty pick list, sent to both the photo and background listeners with
            // their own request codes, must change nothing. The second slot's placeholder stays
            // visible.
            frame.photoPickListener.onHanlderSuccess(frame.photo2RequestCode, none);
            frame.backgroundPickListener.onHanlderSuccess(TwoCollageFrame.backgroundRequestCode, none);
        }
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select2));
    }

    @Test
    public void photoThatCannotBeLoadedSaysSoAndEndsLoading() throws Exception {
        File notImage = new File(photos[0].getParentFile(), "notes.jpg");
        // A file with a .jpg name but text content, opened as the second photo. Loading must still
        // end, with the overlay hidden, and a toast must say the image was not loaded.
        Files.write(notImage.toPath(), "not a photo".getBytes());
        TwoCollageFrame frame = TestPhotos.open(TwoCollageGrid.class, 0, TwoCollageFrame.class, photos[0], notImage);
        assertEquals(View.GONE, TestPhotos.visibility(frame, R.id.processLout));
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }
}
