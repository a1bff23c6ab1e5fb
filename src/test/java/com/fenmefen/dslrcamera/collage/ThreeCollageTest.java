/*
 * Drives the three-photo collage flow under Robolectric with native graphics, so views draw real
 * pixels. Each test writes solid-colour JPEGs, goes through the layout chooser into the editor
 * with open, then checks the editor by drawing views and sampling the centre colour. The helpers
 * all advance the main looper. choose holds a touch down long enough for a long press to show its
 * dialog, animate steps time forward so animations finish, and settle waits for a condition.
 * Several editor views are static fields of ThreeCollageFrame, so they are read through the class
 * rather than through the frame instance.
 */
package com.fenmefen.dslrcamera.collage;

import static com.fenmefen.dslrcamera.TestPhotos.backDialog;
import static com.fenmefen.dslrcamera.TestPhotos.centre;
import static com.fenmefen.dslrcamera.TestPhotos.near;
import static com.fenmefen.dslrcamera.TestPhotos.tap;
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
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeCollageTest {
    /**
     * The values are RGB without alpha. Tests add 0xFF000000 to write opaque photos, and the save
     * test masks a read pixel with 0xFFFFFF before comparing it with one of these.
     */
    private static final int RED = 0xE53935, GREEN = 0x43A047, BLUE = 0x1E88E5, YELLOW = 0xFDD835;

    /** From the layout chooser: taps layout `position`, picks the photos, returns the editor once ready. */
    private static ThreeCollageFrame open(int position, File... photos) throws Exception {
        // setup() runs create, start and resume, so the grid view exists before findViewById.
        ThreeCollageGrid grid = Robolectric.buildActivity(ThreeCollageGrid.class).setup().get();
        GridView layouts = grid.findViewById(R.id.art_grid_view);
        // Guards the positions the tests use: the chooser must offer exactly eight layouts, so
        // positions 0 to 7 are valid.
        assertEquals(8, layouts.getAdapter().getCount());
        // The click is sent with no view and with the position as the id, so the chooser's
        // listener can only rely on the position and the id.
        layouts.performItemClick(null, position, position);
        TestPhotos.pick(photos);
        ThreeCollageFrame frame = TestPhotos.start(ThreeCollageFrame.class);
        // Waits until the progress layout is gone and each visible slot has finished loading;
        // slots hidden because there are fewer photos than slots pass through loaded().
        TestPhotos.settle(frame, () -> frame.processLayout.getVisibility() == View.GONE
                && loaded(frame.mainImage1) && loaded(frame.mainImage2) && loaded(frame.mainImage3));
        // Emptying the for-result queue here means a test's first getNextStartedActivityForResult
        // sees only the starts that the test itself caused.
        while (shadowOf(frame).getNextStartedActivityForResult() != null) {
            // drops the starts that led here
        }
        return frame;
    }

    private static boolean loaded(SubsamplingScaleImageView slot) {
        // A slot that is not VISIBLE counts as ready. For example, with two photos in layout 0 the
        // third slot is hidden, and the wait still ends.
        return slot.getVisibility() != View.VISIBLE || slot.isImageLoaded();
    }

    /** The colour drawn in the middle of a view. */
    private static int shown(View view) {
        // Needs a laid-out view: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return centre(shot);
    }

    /** Long-presses a photo slot and picks an option of the dialog; returns the dialog's items. */
    private static CharSequence[] choose(View slot, int option) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up, so the press stays held at (20, 20) inside the
        // slot.
        slot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Advancing the clock one second passes the long-press timeout, so the slot's long-click
        // handler runs and shows its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // If no dialog was shown, this is null and getItems fails, so a slot without a long-press
        // menu fails the test here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The items are read before clicking, so the caller can check the labels even though the
        // click dismisses the dialog.
        CharSequence[] items = shadowOf(dialog).getItems();
        shadowOf(dialog).clickOnItem(option);
        return items;
    }

    /** Lets 1 s pass in frames, so view animations run to their end. */
    private static void animate() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void layoutChooserOpensEditorWithThatLayoutAndPhotos() throws Exception {
        // One uniform colour per file, so the centre colour of a slot tells which file it shows.
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        File blue = TestPhotos.put("blue.jpg", 0xFF000000 | BLUE);
        // Position 2 is the third layout in the chooser.
        ThreeCollageFrame frame = open(2, red, green, blue);

        // Layout 3: one tall photo on the left, two stacked on the right.
        assertTrue(frame.mainImage1.getHeight() > frame.mainImage2.getHeight() + 50);
        assertNull(frame.bigGearImage.getAnimation());
        // A filled slot hides its placeholder.
        assertEquals(View.GONE, ThreeCollageFrame.mainSelect1.getVisibility());
        assertTrue(near(shown(frame.mainImage1), RED));
        assertTrue(near(shown(frame.mainImage2), GREEN));
        assertTrue(near(shown(frame.mainImage3), BLUE));
    }

    @Test
    public void emptySlotPlaceholderPicksPhotoIntoThatSlot() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        // Layout 0 with only two photos leaves the third slot empty and its placeholder showing.
        ThreeCollageFrame frame = open(0, red, green);
        assertEquals(View.GONE, frame.mainImage3.getVisibility());

        File yellow = TestPhotos.put("yellow.jpg", 0xFF000000 | YELLOW);
        ThreeCollageFrame.mainSelect3.performClick();
        TestPhotos.pick(yellow);
        TestPhotos.settle(frame, () -> frame.mainImage3.isImageLoaded());
        assertEquals(View.GONE, ThreeCollageFrame.mainSelect3.getVisibility());
        assertTrue(near(shown(frame.mainImage3), YELLOW));
        // tempPaths is indexed from zero by slot, so index 2 is the third slot's working file.
        // Decoding it shows that the picked photo was written to disk as well as displayed.
        assertTrue(near(centre(BitmapFactory.decodeFile(frame.tempPaths[2])), YELLOW));
    }

    @Test
    public void longPressOptionsEditChangeBackgroundDeleteRotate() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        File blue = TestPhotos.put("blue.jpg", 0xFF000000 | BLUE);
        // In layout 1 the long-press menu has at least five entries, used below by index: 0 edit,
        // 1 change, 2 set as background, 3 delete, 4 rotate.
        ThreeCollageFrame frame = open(1, red, green, blue);
        ShadowActivity screen = shadowOf(frame);

        // Edit: the filter screen's file replaces the slot's photo.
        CharSequence[] items = choose(frame.mainImage1, 0);
        assertEquals("Set as background", items[2].toString());
        ShadowActivity.IntentForResult edit = screen.getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The filter screen is given the slot's working file under the "image" extra.
        assertEquals(frame.tempPaths[0], edit.intent.getStringExtra("image"));
        File filtered = TestPhotos.put("filtered.jpg", 0xFF000000 | YELLOW);
        // Fakes the filter screen finishing. It returns a file URI as a string under "ImageUri",
        // and the frame loads that file into slot 1.
        screen.receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(filtered).toString()));
        // Loading the returned file is asynchronous, so the test waits before sampling.
        TestPhotos.settle(frame, () -> frame.mainImage1.isImageLoaded());
        assertTrue(near(shown(frame.mainImage1), YELLOW));

        // Change: another photo from the picker.
        choose(frame.mainImage2, 1);
        TestPhotos.pick(red);
        TestPhotos.settle(frame, () -> frame.mainImage2.isImageLoaded());
        assertTrue(near(shown(frame.mainImage2), RED));

        // Set as background: the slot's photo, blurred, behind the collage.
        choose(frame.mainImage3, 2);
        // The blurred background is produced asynchronously; the wait ends once the static
        // background view has a drawable.
        TestPhotos.settle(frame, () -> ThreeCollageFrame.blurImage.getDrawable() != null);
        Bitmap background = ((BitmapDrawable) ThreeCollageFrame.blurImage.getDrawable()).getBitmap();
        // Blurring a uniform blue photo leaves its centre near blue, so the colour identifies the
        // source slot.
        assertTrue(near(centre(background), BLUE));

        // Delete, then Rotate.
        choose(frame.mainImage3, 3);
        // Deleting hides the slot and brings its placeholder back, so it can be filled again.
        assertEquals(View.GONE, frame.mainImage3.getVisibility());
        assertEquals(View.VISIBLE, ThreeCollageFrame.mainSelect3.getVisibility());
        choose(frame.mainImage1, 4);
        // Rotating turns the slot from orientation 0 to 90 degrees.
        assertEquals(90, frame.mainImage1.getOrientation());
    }

    @Test
    public void firstLayoutOptionsHaveNoBackgroundEntry() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        ThreeCollageFrame frame = open(0, red, green);

        // Layout 0's menu has four entries with no background option, so the indices shift down by
        // one: 3 is rotate and 2 is delete.
        CharSequence[] items = choose(frame.mainImage2, 3);
        assertEquals(4, items.length);
        assertEquals(90, frame.mainImage2.getOrientation());
        choose(frame.mainImage1, 2);
        assertEquals(View.GONE, frame.mainImage1.getVisibility());
        assertEquals(View.VISIBLE, ThreeCollageFrame.mainSelect1.getVisibility());
    }

    @Test
    public void backgroundCardAppliesGalleryPhotoColourAndBuiltInItem() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        ThreeCollageFrame frame = open(0, red);
        // Clicking the closed card opens its panel and swaps it for the open card view.
        frame.unselectCard1.performClick();
        assertEquals(View.VISIBLE, frame.selectCard1.getVisibility());

        // In the background card, category 0 picks a gallery photo, 1 opens a colour picker and 2
        // opens a built-in set.
        tap(frame.categoryGrid, 0);
        TestPhotos.pick(TestPhotos.put("green.jpg", 0xFF000000 | GREEN));
        TestPhotos.settle(frame, () -> ThreeCollageFrame.blurImage.getDrawable() != null);
        Bitmap photo = ((BitmapDrawable) ThreeCollageFrame.blurImage.getDrawable()).getBitmap();
        assertTrue(near(centre(photo), GREEN));

        tap(frame.categoryGrid, 1);
        // Idling lets the dialog fragment commit before it is looked up by its tag "d".
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) frame.getFragmentManager().findFragmentByTag("d")).getDialog();
        // Swatches and the OK button are found by view tags in the picker's window.
        picker.getWindow().getDecorView().findViewWithTag("color_swatch_8").performClick();
        picker.getWindow().getDecorView().findViewWithTag("color_ok").performClick();
        // Choosing a colour clears the photo drawable and sets a background colour, so the two
        // never show at once.
        assertNull(ThreeCollageFrame.blurImage.getDrawable());
        // 0xFF2196F3 is the colour the test expects from swatch 8.
        assertEquals(0xFF2196F3, ((ColorDrawable) ThreeCollageFrame.blurImage.getBackground()).getColor());
        assertTrue(frame.hasBackgroundColor);

        // A built-in set; the strip's back arrow returns to the categories.
        tap(frame.categoryGrid, 2);
        assertEquals(View.VISIBLE, frame.itemGrid.getVisibility());
        assertEquals(View.VISIBLE, ThreeCollageFrame.backButton.getVisibility());
        tap(frame.itemGrid, 1);
        Bitmap item = ((BitmapDrawable) ThreeCollageFrame.blurImage.getDrawable()).getBitmap();
        // The chosen item must match, at its centre, asset 1 of the first background set when
        // drawn with the frame's resources.
        assertEquals(centre(frame, CollageAssets.firstBackgroundImages[1]), centre(item));
        ThreeCollageFrame.backButton.performClick();
        assertEquals(View.GONE, frame.itemGrid.getVisibility());
        assertEquals(View.VISIBLE, frame.categoryGrid.getVisibility());

        // Tapping the open card closes the panel.
        frame.selectCard1.performClick();
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());
        assertEquals(View.VISIBLE, frame.unselectCard1.getVisibility());
    }

    @Test
    public void overlayCardAppliesSetItemOrNone() throws Exception {
        ThreeCollageFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        frame.unselectCard2.performClick();
        // In the overlay card, category 2 opens a set and category 0 means no overlay.
        tap(frame.categoryGrid, 2);
        tap(frame.itemGrid, 0);
        Bitmap overlay = ((BitmapDrawable) ThreeCollageFrame.overlayImage.getDrawable()).getBitmap();
        assertEquals(centre(frame, CollageAssets.secondOverlayImages[0]), centre(overlay));

        ThreeCollageFrame.backButton.performClick();
        tap(frame.categoryGrid, 0);
        // "None" is a fully transparent ColorDrawable rather than a null drawable.
        assertEquals(0, ((ColorDrawable) ThreeCollageFrame.overlayImage.getDrawable()).getAlpha());
        frame.selectCard2.performClick();
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());
    }

    @Test
    public void stickerCardAddsStickerThatDeletesItselfAndLosesFocusOnBackgroundTap() throws Exception {
        ThreeCollageFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        frame.unselectCard3.performClick();
        tap(frame.categoryGrid, 1);
        tap(frame.itemGrid, 0);
        assertEquals(1, frame.stickers.size());
        StickerView sticker = frame.stickers.get(0);
        // The content box is only meaningful after layout, so the test waits for a nonzero width.
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);

        RectF box = sticker.getContentRect();
        long now = SystemClock.uptimeMillis();
        // A tap at the top-left corner of the content box removes the sticker from both the
        // frame's list and the sticker layout.
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.left, box.top, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, box.left, box.top, 0));
        assertTrue(frame.stickers.isEmpty());
        assertEquals(0, frame.stickerLayout.getChildCount());

        // The item grid stays open after the delete, so another tap adds a new sticker, which is
        // focused.
        tap(frame.itemGrid, 1);
        assertTrue(frame.stickers.get(0).isFocusable());
        // Tapping the background layer takes focus from the stickers.
        frame.backgroundBlurLayer.performClick();
        assertFalse(frame.stickers.get(0).isFocusable());
        frame.selectCard3.performClick();
        assertEquals(View.GONE, frame.itemGrid.getVisibility());
    }

    @Test
    public void textCardAddsTextEditorResultAsSticker() throws Exception {
        ThreeCollageFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        ShadowActivity screen = shadowOf(frame);
        frame.unselectCard4.performClick();
        // The text editor starts only after the card's animation, so time is advanced first. It is
        // started with request code 1.
        animate();
        ShadowActivity.IntentForResult text = screen.getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(1, text.requestCode);

        Bitmap words = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        words.eraseColor(0xFF000000 | YELLOW);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        words.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The editor's result is PNG bytes under "Bitmap", which the frame turns into a sticker.
        screen.receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertEquals(1, frame.stickers.size());
        // The list and the layout stay in step: the new sticker is the layout's first child.
        assertEquals(frame.stickers.get(0), frame.stickerLayout.getChildAt(0));

        // Closing the background card afterwards does not open the text editor again.
        frame.unselectCard1.performClick();
        frame.selectCard1.performClick();
        animate();
        // Opening and closing another card starts nothing, so only card 4 launches the text
        // editor.
        assertNull(screen.getNextStartedActivityForResult());
    }

    @Test
    public void saveFromMenuWritesCollageAndOpensShare() throws Exception {
        ThreeCollageFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        shadowOf(frame).clickMenuItem(R.id.save);

        Intent share = TestPhotos.start(ShareActivitySingle.class).getIntent();
        // The share screen receives the saved file's path under "ImagePath".
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("ImagePath"));
        // The saved image has the size of the whole collage layout.
        assertEquals(frame.fullImageLayout.getWidth(), saved.getWidth());
        assertEquals(frame.fullImageLayout.getHeight(), saved.getHeight());
        // The point at one sixth of the width and half the height lies in the left part, where
        // layout 0 shows the red photo. Alpha is masked off before comparing.
        assertTrue(near(saved.getPixel(saved.getWidth() / 6, saved.getHeight() / 2) & 0xFFFFFF, RED));
        assertTrue(share.getStringExtra("ImagePath").contains("/PIPCollage/"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backDialogSaveThenShare() throws Exception {
        ThreeCollageFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        // backDialog returns the dialog shown on back press. Its first confirm saves and changes
        // the text to a share question, and a second confirm opens the share screen.
        SweetAlertDialog dialog = backDialog(frame);
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        String path = TestPhotos.start(ShareActivitySingle.class).getIntent().getStringExtra("ImagePath");
        // The saved file's centre matches the collage as the frame draws it.
        assertTrue(near(centre(BitmapFactory.decodeFile(path)), centre(frame.getViewBitmap(frame.fullImageLayout))));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backDialogExitOrNotNowCloses() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        ThreeCollageFrame frame = open(0, red);
        // Saves go to a "PIPCollage" folder beside the photos' directory, one level above it.
        File folder = new File(red.getParentFile().getParentFile(), "PIPCollage");
        // Cancel on the first dialog finishes without saving, so the folder stays empty.
        backDialog(frame).findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertTrue(frame.isFinishing());
        assertEquals(0, folder.list().length);

        ThreeCollageFrame second = open(0, red);
        SweetAlertDialog dialog = backDialog(second);
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirm saves one file, and then cancel on the share question finishes without opening
        // the share screen.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertTrue(second.isFinishing());
        assertEquals(1, folder.list().length);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void saveMakesMissingFolderOrSaysNotSaved() throws Exception {
        TestPhotos.assertSavesMakeFolderOrSayNotSaved(open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED)));
    }

    @Test
    public void pickOfNonImageOrIntoBlockedTempFolderKeepsPlaceholder() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        ThreeCollageFrame frame = open(0, red, TestPhotos.put("green.jpg", 0xFF000000 | GREEN));
        TestPhotos.assertPicksThatCannotLoadKeepPlaceholder(ThreeCollageFrame.mainSelect3,
                TestPhotos.put("yellow.jpg", 0xFF000000 | YELLOW));
    }

    @Test
    public void photoThatCannotBeLoadedSaysSoAndEndsLoading() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        File notImage = new File(red.getParentFile(), "notes.jpg");
        // Text bytes under a .jpg name, so decoding fails even though the name looks like a photo.
        Files.write(notImage.toPath(), "not a photo".getBytes());
        // Uses TestPhotos.open rather than the local open, whose wait also requires each visible
        // slot to finish loading.
        ThreeCollageFrame frame = TestPhotos.open(ThreeCollageGrid.class, 0, ThreeCollageFrame.class, red, green, notImage);
        // The progress layout is hidden even when a photo fails.
        assertEquals(View.GONE, TestPhotos.visibility(frame, R.id.processLout));
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }
}
