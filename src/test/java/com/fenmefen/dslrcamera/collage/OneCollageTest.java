/*
 * Drives the single-photo collage chooser and editor end to end under Robolectric with native
 * graphics. Before each test, three solid-colour JPEGs are written. Each test opens the editor
 * with a zero-based layout index and one of those photos, then acts on views by id. It checks
 * visibility, drawable resource ids, centre-pixel colours, started intents, dialogs and toasts.
 * Colour checks go through TestPhotos.near, so JPEG-compressed colours only have to be close to
 * the constants. Where a picture appears only after more main-looper work, the test settles until
 * a condition holds before asserting.
 */
package com.fenmefen.dslrcamera.collage;

import static com.fenmefen.dslrcamera.TestPhotos.centre;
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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneCollageTest {
    /**
     * Bare RGB values with no alpha. putPhotos ORs in 0xFF000000 to write opaque photos, while
     * settleOn, awaitBackground and near are given the bare values.
     */
    private static final int RED = 0xE53935, GREEN = 0x43A047, BLUE = 0x1E88E5;
    /**
     * Files recreated before every test, one per colour constant, so any test can hand any of them
     * to a picker.
     */
    private File red, green, blue;

    @Before
    public void putPhotos() throws IOException {
        // TestPhotos.put is given a file name and an opaque colour; the file it returns is what
        // later picks select.
        red = TestPhotos.put("one_red.jpg", 0xFF000000 | RED);
        green = TestPhotos.put("one_green.jpg", 0xFF000000 | GREEN);
        blue = TestPhotos.put("one_blue.jpg", 0xFF000000 | BLUE);
    }

    /** Taps the layout thumbnail, picks the photo and returns the editor once the photo is shown. */
    private static OneCollageFrame open(int layout, File photo) throws InterruptedException {
        // The layout index is zero-based, so open(2, red) selects the third thumbnail, which the
        // test comment calls layout 3.
        return TestPhotos.open(OneCollageGrid.class, layout, OneCollageFrame.class, photo);
    }

    /** Settles until the background shows a picture of about this colour, and asserts that it does. */
    private static void awaitBackground(OneCollageFrame frame, ImageView background, int colour)
            throws InterruptedException {
        // The BitmapDrawable check comes first, so the centre colour is read only once the
        // background holds a bitmap, not a plain colour.
        BooleanSupplier done = () -> background.getDrawable() instanceof BitmapDrawable
                && TestPhotos.near(centre(background), colour);
        TestPhotos.settle(frame, done);
        // Asserting the same condition again turns a settle that ends with it still false into a
        // test failure instead of a silent pass.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void chooserOpensEditorWithLayoutAndPhoto() throws Exception {
        OneCollageGrid grid = Robolectric.buildActivity(OneCollageGrid.class).setup().get();
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        // The chooser offers eight layouts. The view for the last position, index 7, is built
        // straight from the adapter and must carry the eighth thumbnail drawable.
        assertEquals(8, thumbs.getAdapter().getCount());
        ImageView last = thumbs.getAdapter().getView(7, null, thumbs).findViewById(R.id.img_theme);
        assertEquals(R.drawable.thumb_collage_1_8, resId(last));

        // Layout 3 puts a tall photo in the middle; the background around it is the blurred photo.
        OneCollageFrame frame = open(2, red);
        // The photo view's parent is the cell whose shape the layout sets. The cell must be taller
        // than wide, and its centre must sit within 1 px of the area's centre. For example, with
        // an area 1080 px wide, left + width / 2 must fall between 539 and 541.
        View cell = (View) frame.findViewById(R.id.img_main).getParent();
        View area = frame.findViewById(R.id.rlout_full_img);
        assertTrue(cell.getHeight() > cell.getWidth());
        assertEquals(area.getWidth() / 2, cell.getLeft() + cell.getWidth() / 2, 1);
        settleOn(frame, frame.findViewById(R.id.img_main), RED);
        awaitBackground(frame, frame.findViewById(R.id.img_blur), RED);
        // Once the photo has loaded, the placeholder is hidden and the bigGear view carries no
        // animation.
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select1));
        assertNull(frame.findViewById(R.id.bigGear).getAnimation());
    }

    @Test
    public void fullLayoutDeleteShowsPlaceholderThatPicksAndRotate() throws Exception {
        // Layout 1 fills the collage, so its options leave out the background.
        OneCollageFrame frame = open(0, red);
        // Layout 1's options list has four entries, while layout 2 in the next test has five. The
        // background entry is left out, so delete moves from index 3 to 2 and rotate from 4 to 3.
        // Here entry 2 hides the photo and shows the select placeholder.
        AlertDialog options = longPress(frame.findViewById(R.id.img_main));
        assertEquals(4, options.getListView().getCount());
        shadowOf(options).clickOnItem(2);
        assertEquals(View.GONE, visibility(frame, R.id.img_main));
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select1));

        // Tapping the placeholder starts a pick. A picked file fills the same view again and hides
        // the placeholder.
        frame.findViewById(R.id.img_main_select1).performClick();
        TestPhotos.pick(blue);
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select1));
        settleOn(frame, frame.findViewById(R.id.img_main), BLUE);

        SubsamplingScaleImageView photo = frame.findViewById(R.id.img_main);
        // Entry 3 is rotate in this four-entry list. A single rotation gives orientation 90.
        choose(frame.findViewById(R.id.img_main), 3);
        assertEquals(90, photo.getOrientation());
    }

    @Test
    public void longPressEditChangeBackgroundDeleteAndRotate() throws Exception {
        OneCollageFrame frame = open(1, red);
        AlertDialog options = longPress(frame.findViewById(R.id.img_main));
        assertEquals(5, options.getListView().getCount());
        // Entry 0 starts the filter screen for a result, passing the editor's tempImagePath in the
        // "image" extra.
        shadowOf(options).clickOnItem(0);

        ShadowActivity.IntentForResult edit = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(frame.tempImagePath, edit.intent.getStringExtra("image"));
        File filtered = TestPhotos.put("one_filtered.jpg", 0xFF6A1B9A);
        // A RESULT_OK carrying the returned photo's file URI as an "ImageUri" string must replace
        // the shown photo with that photo's colour.
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(filtered).toString()));
        settleOn(frame, frame.findViewById(R.id.img_main), 0x6A1B9A);

        // Entry 1 replaces the photo through a fresh pick.
        choose(frame.findViewById(R.id.img_main), 1);
        TestPhotos.pick(green);
        settleOn(frame, frame.findViewById(R.id.img_main), GREEN);

        // A built-in background first, then the photo blurred over it.
        ImageView background = frame.findViewById(R.id.img_blur);
        // Opening the background card, then category 2 and item 0, sets the first built-in
        // background image; it is checked by resource id.
        frame.findViewById(R.id.card_view_unselect1).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 0);
        assertEquals(CollageAssets.firstBackgroundImages[0], resId(background));
        // Entry 2 then replaces the built-in image with the current photo, which is green after
        // the change above.
        choose(frame.findViewById(R.id.img_main), 2);
        awaitBackground(frame, background, GREEN);

        SubsamplingScaleImageView photo = frame.findViewById(R.id.img_main);
        // Four rotations step through 90, 180, 270 and 0. On the fourth pass, (3 + 1) * 90 % 360
        // is 0, so the orientation must wrap rather than reach 360.
        for (int i = 0; i < 4; i++) {
            choose(frame.findViewById(R.id.img_main), 4);
            assertEquals((i + 1) * 90 % 360, photo.getOrientation());
        }
        // In this five-entry list, entry 3 is delete. It hides the photo view and brings back the
        // placeholder.
        choose(frame.findViewById(R.id.img_main), 3);
        assertEquals(View.GONE, photo.getVisibility());
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select1));
    }

    @Test
    public void backgroundCardAppliesPhotoColourAndBuiltInItem() throws Exception {
        OneCollageFrame frame = open(0, red);
        ImageView background = frame.findViewById(R.id.img_blur);
        frame.findViewById(R.id.card_view_unselect1).performClick();
        // Opening a card swaps in its selected view. The category strip's first child must hold
        // four category views.
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_select1));
        assertEquals(4, ((ViewGroup) ((ViewGroup) frame.findViewById(R.id.gridviewForBOSTCatagory)).getChildAt(0)).getChildCount());

        // Category 0 picks a gallery photo for the background. The background must turn blue while
        // the main photo keeps its red.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        TestPhotos.pick(blue);
        awaitBackground(frame, background, BLUE);
        // The background pick leaves the photo as it was.
        settleOn(frame, frame.findViewById(R.id.img_main), RED);

        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        // Category 1 opens a colour picker as a dialog fragment tagged "d". The looper is idled so
        // the fragment's dialog exists before its views are looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) frame.getFragmentManager().findFragmentByTag("d")).getDialog();
        picker.getWindow().getDecorView().findViewWithTag("color_swatch_7").performClick();
        picker.getWindow().getDecorView().findViewWithTag("color_ok").performClick();
        // Confirming a swatch clears the background's drawable and sets the chosen colour as a
        // ColorDrawable background instead.
        assertNull(background.getDrawable());
        assertEquals(0xFF3F51B5, ((ColorDrawable) background.getBackground()).getColor());

        // Category 3 shows the item grid. Its item 2 must set the third image of the second
        // built-in background set.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 3);
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTItem));
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 2);
        assertEquals(CollageAssets.secondBackgroundImages[2], resId(background));
    }

    @Test
    public void overlayCardAppliesNoneOrSetItem() throws Exception {
        OneCollageFrame frame = open(0, red);
        ImageView overlay = frame.findViewById(R.id.Overlay);
        // On the overlay card, category 1 selects the first overlay set and category 2 the second.
        // Back returns to the category strip between picks.
        frame.findViewById(R.id.card_view_unselect2).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 3);
        assertEquals(CollageAssets.firstOverlayImages[3], resId(overlay));
        frame.findViewById(R.id.back).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 1);
        assertEquals(CollageAssets.secondOverlayImages[1], resId(overlay));
        frame.findViewById(R.id.back).performClick();
        // Category 0 sets the none drawable straight away, without opening an item grid.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        assertEquals(R.drawable.none, resId(overlay));
    }

    @Test
    public void stickerCardAddsStickerThatDeletesItself() throws Exception {
        OneCollageFrame frame = open(0, red);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        frame.findViewById(R.id.card_view_unselect3).performClick();
        // Sticker category 1, item 2 adds a StickerView as the layer's first child and records it
        // in the editor's stickerViews list.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 2);
        StickerView sticker = (StickerView) layer.getChildAt(0);
        // Waiting for a non-zero width makes sure the sticker has been laid out before its content
        // rectangle is read for touch coordinates.
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);
        assertTrue(frame.stickerViews.contains(sticker));

        float x = sticker.getContentRect().left;
        float y = sticker.getContentRect().top;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the top-left corner of the sticker's content must remove it from
        // both the layer and stickerViews.
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0, layer.getChildCount());
        assertTrue(frame.stickerViews.isEmpty());
    }

    @Test
    public void textCardAddsTextEditorResultAsSticker() throws Exception {
        OneCollageFrame frame = open(0, red);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        frame.findViewById(R.id.card_view_unselect4).performClick();
        // The card's jump runs to its end, frame by frame; its end opens the text editor.
        Animation jump = frame.findViewById(R.id.card_view_unselect4).getAnimation();
        // The card's animation is advanced by hand, 100 ms per step from the current animation
        // clock. getTransformation moves it forward, and the loop stops as soon as hasEnded is
        // true.
        for (long t = AnimationUtils.currentAnimationTimeMillis(); !jump.hasEnded(); t += 100) {
            jump.getTransformation(t, new Transformation());
        }
        // The text screen must have been started for a result by the time the animation ends.
        ShadowActivity.IntentForResult text = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());

        // The text screen's result is a PNG byte array in the "Bitmap" extra. A solid 80x30 image
        // is encoded at quality 100 and returned that way.
        Bitmap words = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        words.eraseColor(0xFF00897B);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        words.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(frame).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        // The returned image becomes a sticker in the same layer and list as picture stickers, and
        // it is removed by the same corner tap.
        StickerView sticker = (StickerView) layer.getChildAt(0);
        assertTrue(frame.stickerViews.contains(sticker));
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);
        float x = sticker.getContentRect().left;
        float y = sticker.getContentRect().top;
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(frame.stickerViews.isEmpty());
    }

    @Test
    public void stripBackOpenCardAndBackgroundTap() throws Exception {
        OneCollageFrame frame = open(0, red);
        frame.findViewById(R.id.card_view_unselect3).performClick();
        // Choosing a category hides the category strip and shows the item grid along with the back
        // button.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.VISIBLE, visibility(frame, R.id.back));
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 0);
        // Back after an item pick hides the item grid and brings the category strip back.
        frame.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTItem));
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTCatagory));

        // Tapping the card while it is selected closes its strip and swaps the unselected card
        // back in.
        frame.findViewById(R.id.card_view_select3).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.GONE, visibility(frame, R.id.card_view_select3));
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_unselect3));

        // The sticker added from category 0 starts focusable. A click on BackgroundBlurLayer must
        // make it unfocusable.
        View sticker = ((ViewGroup) frame.findViewById(R.id.StickerLayout)).getChildAt(0);
        assertTrue(sticker.isFocusable());
        frame.findViewById(R.id.BackgroundBlurLayer).performClick();
        assertFalse(sticker.isFocusable());
    }

    @Test
    public void saveMenuWritesCollageAndOpensShare() throws Exception {
        OneCollageFrame frame = open(0, red);
        View area = frame.findViewById(R.id.rlout_full_img);
        Toolbar toolbar = frame.findViewById(R.id.tool_bar);
        // The save item is run through the toolbar's menu, the same way a tap on it would reach
        // the editor.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);

        // The share intent is read from the application, not the editor, and its "ImagePath" must
        // name the only saved file.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("ImagePath");
        assertEquals(saved()[0].getPath(), path);
        Bitmap jpeg = BitmapFactory.decodeFile(path);
        // The saved JPEG has the collage area's width and a red centre. The editor finishes after
        // starting the share screen.
        assertEquals(area.getWidth(), jpeg.getWidth());
        assertTrue(TestPhotos.near(TestPhotos.centre(jpeg), RED));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveThenShare() throws Exception {
        OneCollageFrame frame = open(0, red);
        // Back opens a dialog titled "Are you sure?". Confirming saves exactly one file and turns
        // the same dialog into a "Share Image?" prompt, while the editor stays open.
        frame.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(1, saved().length);
        assertTrue(TestPhotos.near(TestPhotos.centre(BitmapFactory.decodeFile(saved()[0].getPath())), RED));
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        assertFalse(frame.isFinishing());

        // A second confirm starts the share screen with the saved path, and then the editor
        // finishes.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(saved()[0].getPath(), share.getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveNotNowAndExit() throws Exception {
        OneCollageFrame saving = open(0, red);
        saving.onBackPressed();
        // Confirming the save and then cancelling the share prompt finishes the editor, starts
        // nothing and keeps the one saved file.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(saving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        OneCollageFrame leaving = open(0, red);
        // Cancelling the first prompt finishes the editor without saving. The count stays 1 across
        // both editors, since the earlier file is still there.
        leaving.onBackPressed();
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(leaving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void saveMakesMissingFolderOrSaysNotSaved() throws Exception {
        // The shared helper runs this editor's save through its checks for a missing folder and
        // for a folder that cannot be made.
        TestPhotos.assertSavesMakeFolderOrSayNotSaved(open(0, red));
    }

    @Test
    public void pickOfNonImageOrIntoBlockedTempFolderKeepsPlaceholder() throws Exception {
        OneCollageFrame frame = open(0, red);
        // Entry 2 is delete in layout 1, so the placeholder is showing before the helper tries
        // picks that cannot load.
        choose(frame.findViewById(R.id.img_main), 2);
        TestPhotos.assertPicksThatCannotLoadKeepPlaceholder(frame.findViewById(R.id.img_main_select1), blue);
    }

    @Test
    public void photoThatCannotBeLoadedSaysSoAndEndsLoading() throws Exception {
        // A text file named with a .jpg extension is the only photo picked. Loading must still
        // end, with processLout hidden and an "Image not loaded" toast.
        File notImage = new File(red.getParentFile(), "notes.jpg");
        Files.write(notImage.toPath(), "not a photo".getBytes());
        OneCollageFrame frame = TestPhotos.open(OneCollageGrid.class, 0, OneCollageFrame.class, notImage);
        assertEquals(View.GONE, TestPhotos.visibility(frame, R.id.processLout));
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }
}
