/*
 * Drives the layout editor end to end under Robolectric with native graphics: PIPGrid shows ten
 * layout thumbs, a tap opens the photo picker, and the picked file starts PIPFrame with the chosen
 * position and path. The helpers write solid-colour photos through TestPhotos and open a frame,
 * then wait with settle until its loading layer is gone and the blurred copy is drawn. Checks
 * compare colours at picture centres with a tolerance rather than exact pixels. Separate tests
 * cover the long-press options, the sticker and text cards, saving, back handling and photos that
 * fail to load. Checks that depend on posted work idle the main looper or settle first.
 */
package com.fenmefen.dslrcamera.pip;

import static com.fenmefen.dslrcamera.TestPhotos.cells;
import static com.fenmefen.dslrcamera.TestPhotos.press;
import static com.fenmefen.dslrcamera.TestPhotos.saved;
import static com.fenmefen.dslrcamera.TestPhotos.tap;
import static com.fenmefen.dslrcamera.TestPhotos.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipEditorTest {
    /**
     * Colours are kept as 24-bit RGB. Callers OR in 0xFF000000 to get an opaque photo, and the
     * sampling helpers mask alpha away, so the same constants compare directly.
     */
    private static final int RED = 0xE02020, GREEN = 0x20C040, BLUE = 0x2040E0;

    /**
     * Runs PIPGrid through create, start and resume, so its grid and action bar exist before a
     * test taps them.
     */
    private static PIPGrid grid() {
        return Robolectric.buildActivity(PIPGrid.class).setup().get();
    }

    /**
     * Simulates a tap by asking the adapter for that cell's view and passing position as both
     * position and id, which is what the grid's item-click listener receives.
     */
    private static void tapThumb(PIPGrid grid, int position) {
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        thumbs.performItemClick(thumbs.getAdapter().getView(position, null, thumbs), position, position);
    }

    /** Chooses a layout on the grid, picks the photo and waits until the frame shows it. */
    private static PIPFrame open(int position, File photo) throws Exception {
        PIPGrid grid = grid();
        tapThumb(grid, position);
        // Answers the picker that the tap opened with this file; the frame's intent extras
        // (checked in the first test) show it carries the position and path onward.
        TestPhotos.pick(photo);
        PIPFrame frame = TestPhotos.start(PIPFrame.class);
        // Loading is asynchronous. The frame counts as ready only once the progress layer is
        // hidden and the blurred background has a drawable, so reading the images earlier would
        // see nothing.
        TestPhotos.settle(frame, () -> frame.processLayout.getVisibility() == View.GONE
                && frame.blurImage.getDrawable() != null);
        return frame;
    }

    /**
     * Decodes the saved file and samples its centre, so a photo's content can be checked without
     * pixel-exact comparison.
     */
    private static int fileColour(String path) {
        return TestPhotos.centre(BitmapFactory.decodeFile(path));
    }

    /**
     * Idling after the strip tap runs the posted adapter and visibility changes that the following
     * assertions read.
     */
    private static void tapCell(TwoWayGridView strip, int position) {
        tap(strip, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour a sticker shows in the middle of its picture. */
    private static int stickerColour(StickerView sticker) {
        // Draws the whole sticker view into a bitmap of its own size. The sticker must already be
        // laid out, which is why callers settle on getWidth() > 0 first.
        Bitmap shot = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(shot));
        RectF rect = sticker.getContentRect();
        // Samples the middle of the content rect rather than of the view, because the view also
        // draws controls around the picture. The mask drops alpha to match the 24-bit constants.
        return shot.getPixel((int) rect.centerX(), (int) rect.centerY()) & 0xFFFFFF;
    }

    /** The sticker shows this drawable (not its strip thumb, which has the same colour but is smaller). */
    private static void assertShows(int resId, StickerView sticker) {
        // Decodes the full-size drawable so its width can be compared with the content rect. The
        // half-pixel tolerance absorbs float rounding.
        Bitmap picture = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
        assertEquals(picture.getWidth(), sticker.getContentRect().width(), 0.5f);
        assertEquals(TestPhotos.centre(picture), stickerColour(sticker));
    }

    /** Long-presses the photo and taps the given entry of the "Choose Option" list. */
    private static void choose(PIPFrame frame, int option) {
        // A down, then a pause of the long-press timeout plus 100 ms, then an up makes the
        // long-press callback fire before release. The tests then use item 0 to open the filter
        // editor, 1 to replace the photo, 2 to reblur and 3 to rotate.
        touch(frame.mainImage, MotionEvent.ACTION_DOWN, 40, 40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(frame.mainImage, MotionEvent.ACTION_UP, 40, 40);
        // The option list is a platform AlertDialog. It is read through its shadow and checked by
        // title before an item is clicked by index.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Choose Option", dialog.getTitle().toString());
        dialog.clickOnItem(option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridOpensChosenLayoutWithPhotoAndBlurredCopy() throws Exception {
        // Photos go through encoding and decoding, so colour checks use TestPhotos.near instead of
        // equality.
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        PIPGrid grid = grid();
        assertEquals("PIP Photo", grid.getSupportActionBar().getTitle());
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        // Ten layouts are offered, and index 9 shows thumb_pip_10: grid positions are zero-based
        // while the resource names count from one.
        assertEquals(10, thumbs.getCount());
        ImageView tenth = thumbs.getAdapter().getView(9, null, thumbs).findViewById(R.id.img_theme);
        assertEquals(R.drawable.thumb_pip_10, shadowOf(tenth.getDrawable()).getCreatedFromResId());

        // Position 3 arrives as the position extra and selects the layout whose root is tagged
        // pip_frame4, following the same zero-based to one-based mapping.
        tapThumb(grid, 3);
        TestPhotos.pick(red);
        PIPFrame frame = TestPhotos.start(PIPFrame.class);
        assertEquals(3, frame.getIntent().getIntExtra("position", -1));
        assertEquals(red.getPath(), frame.getIntent().getStringExtra("Path"));
        View root = ((ViewGroup) frame.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("pip_frame4", root.getTag());

        TestPhotos.settle(frame, () -> frame.processLayout.getVisibility() == View.GONE
                && frame.blurImage.getDrawable() != null);
        assertEquals(View.GONE, frame.processLayout.getVisibility());
        assertTrue(frame.mainImage.isReady());
        // The frame copies the picked photo to tempImagePath and builds the blurred copy from it,
        // so both centres must stay near the source red.
        assertTrue(TestPhotos.near(RED, fileColour(frame.tempImagePath)));
        assertTrue(TestPhotos.near(RED, TestPhotos.centre(frame.blurImage)));
    }

    @Test
    public void cancelledPickShowsMessageAndStaysOnGrid() {
        PIPGrid grid = grid();
        tapThumb(grid, 0);
        // The grid tap opened the library picker. Pressing its cancel view must toast Cancelled
        // and start nothing else, which leaves the grid in front.
        Activity picker = TestPhotos.start(cn.finalteam.galleryfinal.PhotoSelectActivity.class);
        picker.getWindow().getDecorView().findViewWithTag("gallery_cancel").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Also the shared-parts rule: a category fills the strip with thumbs whose image an item tap applies. */
    @Test
    public void stickerCardAddsStickersFromBothSetsAndDeletesThem() throws Exception {
        PIPFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        // The two card views act as the closed and open states of one card: tapping the closed one
        // shows the open one and the category strip.
        frame.unselectCard1.performClick();
        assertEquals(View.VISIBLE, frame.selectCard1.getVisibility());
        assertEquals(View.VISIBLE, frame.categoryGrid.getVisibility());

        // Category 0 hides the category strip and fills the item strip with one cell per entry of
        // firstStickerThumbs.
        tapCell(frame.categoryGrid, 0);
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());
        assertEquals(View.VISIBLE, frame.itemGrid.getVisibility());
        assertEquals(CollageAssets.firstStickerThumbs.length, cells(frame.itemGrid).getChildCount());
        ImageView thumb = cells(frame.itemGrid).getChildAt(1).findViewById(R.id.item_thumb);
        assertEquals(CollageAssets.firstStickerThumbs[1], shadowOf(thumb.getDrawable()).getCreatedFromResId());
        // Tapping item 1 adds a sticker showing firstStickerImages[1], the full image at the same
        // index as the thumb. It goes in as the first child of stickerLayout.
        tapCell(frame.itemGrid, 1);
        // The new sticker has no size until a layout pass runs, so its width serves as the
        // readiness signal.
        TestPhotos.settle(frame, () -> frame.stickers.get(0).getWidth() > 0);
        StickerView first = frame.stickers.get(0);
        assertEquals(first, frame.stickerLayout.getChildAt(0));
        assertShows(CollageAssets.firstStickerImages[1], first);

        // Back returns from items to categories and hides itself, so another category can be
        // chosen without closing the card.
        frame.backButton.performClick();
        assertEquals(View.VISIBLE, frame.categoryGrid.getVisibility());
        assertEquals(View.GONE, frame.itemGrid.getVisibility());
        assertEquals(View.GONE, frame.backButton.getVisibility());
        // Category 1 switches the item strip to the second set, and item 2 maps to
        // secondStickerImages[2] in the same way.
        tapCell(frame.categoryGrid, 1);
        assertEquals(CollageAssets.secondStickerThumbs.length, cells(frame.itemGrid).getChildCount());
        tapCell(frame.itemGrid, 2);
        TestPhotos.settle(frame, () -> frame.stickers.get(1).getWidth() > 0);
        StickerView second = frame.stickers.get(1);
        assertShows(CollageAssets.secondStickerImages[2], second);

        // A tap on the background clears the focus; a touch on a sticker focuses it again.
        frame.backgroundBlurLayer.performClick();
        // Stickers report not focusable after the background tap; StickerViewTest shows that
        // unfocused stickers draw no controls.
        assertFalse(first.isFocusable() || second.isFocusable());
        RectF rect = second.getContentRect();
        int[] at = new int[2];
        frame.stickerLayout.getLocationOnScreen(at);
        // The down goes to the decor view in screen coordinates (the layout's offset plus the
        // content centre), so the frame's own touch routing must find the sticker under that point
        // and focus it.
        touch(frame.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, at[0] + rect.centerX(), at[1] + rect.centerY());
        assertTrue(second.isFocusable());

        // A down and up at the content rect's top-left corner hit the delete control. Both counts
        // dropping to 1 shows the stickers list and stickerLayout are kept in step.
        touch(second, MotionEvent.ACTION_DOWN, rect.left, rect.top);
        touch(second, MotionEvent.ACTION_UP, rect.left, rect.top);
        assertEquals(1, frame.stickers.size());
        assertEquals(1, frame.stickerLayout.getChildCount());

        // Tapping the open card closes it: the card views swap back and both strips are hidden.
        frame.selectCard1.performClick();
        assertEquals(View.GONE, frame.selectCard1.getVisibility());
        assertEquals(View.VISIBLE, frame.unselectCard1.getVisibility());
        assertEquals(View.GONE, frame.itemGrid.getVisibility());
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());
    }

    @Test
    public void textCardAddsReturnedTextAsSticker() throws Exception {
        PIPFrame frame = open(1, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        frame.unselectCard2.performClick();
        ShadowActivity shadow = shadowOf(frame);
        ShadowActivity.IntentForResult started = null;
        // Each of at most 20 rounds idles 50 ms and draws the decor view so the card's animation
        // can advance. It then checks for a started activity; started stays null until the editor
        // opens.
        for (int i = 0; i < 20 && started == null; i++) {
            // The card hops first; the text editor opens when its animation ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
            started = shadow.getNextStartedActivityForResult();
        }
        assertEquals(TextFormatActivity.class.getName(), started.intent.getComponent().getClassName());
        // The frame starts the text editor with request code 1.
        assertEquals(1, started.requestCode);

        // The result carries PNG bytes under the Bitmap extra. A solid blue 80 by 40 picture lets
        // the sticker's colour prove the returned bytes were decoded and used.
        Bitmap text = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        text.eraseColor(0xFF000000 | BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        text.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        TestPhotos.settle(frame, () -> frame.stickers.size() == 1 && frame.stickers.get(0).getWidth() > 0);
        assertEquals(BLUE, stickerColour(frame.stickers.get(0)));
        assertEquals(frame.stickers.get(0), frame.stickerLayout.getChildAt(0));
    }

    @Test
    public void longPressEditsChangesBlursAndRotatesPhoto() throws Exception {
        File green = TestPhotos.put("green.jpg", 0xFF000000 | GREEN);
        File blue = TestPhotos.put("blue.jpg", 0xFF000000 | BLUE);
        PIPFrame frame = open(4, TestPhotos.put("red.jpg", 0xFF000000 | RED));

        // Option 0 starts FilterActivity with request code 11 and the temp path as its image
        // extra. The ImageUri result points at the green file, whose content must then replace
        // tempImagePath.
        choose(frame, 0);
        ShadowActivity.IntentForResult edit = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(frame.tempImagePath, edit.intent.getStringExtra("image"));
        assertEquals(11, edit.requestCode);
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(green).toString()));
        assertTrue(TestPhotos.near(GREEN, fileColour(frame.tempImagePath)));
        TestPhotos.settle(frame, frame.mainImage::isReady);
        assertTrue(frame.mainImage.isReady());

        // Option 2 rebuilds the blurred background from the current, now green, photo; settle
        // waits because the blur is finished later.
        choose(frame, 2);
        TestPhotos.settle(frame, () -> frame.blurImage.getDrawable() != null
                && TestPhotos.near(GREEN, TestPhotos.centre(frame.blurImage)));
        assertTrue(TestPhotos.near(GREEN, TestPhotos.centre(frame.blurImage)));

        // Option 1 opens the picker again, and the picked blue file is copied over the temp photo.
        choose(frame, 1);
        TestPhotos.pick(blue);
        assertTrue(TestPhotos.near(BLUE, fileColour(frame.tempImagePath)));
        TestPhotos.settle(frame, frame.mainImage::isReady);
        assertTrue(frame.mainImage.isReady());

        // Option 3 leaves the main image at an orientation of 90.
        choose(frame, 3);
        assertEquals(90, frame.mainImage.getOrientation());
    }

    /** A changed photo that is no image, or a file where the temp folder should be, leaves the photo as it was. */
    @Test
    public void changeThatCannotBeCopiedKeepsPhotoAndSaysSo() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        // A file with a .jpg name but text content cannot be decoded as an image.
        File notImage = new File(red.getParentFile(), "notes.jpg");
        Files.write(notImage.toPath(), "not a photo".getBytes());
        PIPFrame frame = open(0, red);
        choose(frame, 1);
        // The failure is toasted, and tempImagePath still holds red, so a failed decode must not
        // overwrite the temp copy.
        TestPhotos.pick(notImage);
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(TestPhotos.near(RED, fileColour(frame.tempImagePath)));

        // Clears the earlier toast so the next toast check cannot pass on it.
        ShadowToast.reset();
        File temp = new File(frame.tempImagePath);
        // Replacing the temp file's folder with a plain file makes copying fail even for a valid
        // photo. Each step must succeed for the setup to hold, hence the single joined assertion.
        assertTrue(temp.delete() && temp.getParentFile().delete() && temp.getParentFile().createNewFile());
        choose(frame, 1);
        TestPhotos.pick(TestPhotos.put("blue.jpg", 0xFF000000 | BLUE));
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        // After the failed copy the main image stays loaded.
        assertTrue(frame.mainImage.isReady());
    }

    @Test
    public void toolbarSaveWritesPictureAndOpensShare() throws Exception {
        PIPFrame frame = open(0, TestPhotos.put("red.jpg", 0xFF000000 | RED));
        // Saving writes exactly one .jpeg, starts ShareActivitySingle with that file's path and
        // name, and finishes the frame.
        shadowOf(frame).clickMenuItem(R.id.save);
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpeg"));
        assertTrue(TestPhotos.near(RED, fileColour(files[0].getPath())));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(files[0].getPath(), share.getStringExtra("ImagePath"));
        assertEquals(files[0].getName(), share.getStringExtra("FileName"));
        assertTrue(frame.isFinishing());
    }

    private static SweetAlertDialog pressBack(PIPFrame frame) {
        // Sends a full back press, down then up, and returns the confirmation dialog it raises.
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", title(dialog));
        return dialog;
    }

    private static String title(SweetAlertDialog dialog) {
        // SweetAlertDialog holds its title in its own TextView, so the text is found by the
        // library's id rather than through a platform shadow.
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    @Test
    public void backAsksThenSavesAndSharesOrExits() throws Exception {
        File red = TestPhotos.put("red.jpg", 0xFF000000 | RED);
        PIPFrame frame = open(0, red);
        SweetAlertDialog dialog = pressBack(frame);
        // The first confirm saves and turns the same dialog into an Image Saved message without
        // finishing. The second confirm shares the saved file and finishes the frame.
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Image Saved", title(dialog));
        assertEquals(1, saved().length);
        assertFalse(frame.isFinishing());
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(saved()[0].getPath(), share.getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());

        // Confirm then cancel saves without sharing: the frame finishes and no further activity is
        // started.
        PIPFrame notNow = open(0, red);
        dialog = pressBack(notNow);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        press(dialog, cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(notNow.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PIPFrame exit = open(0, red);
        // Cancelling at the first prompt exits at once.
        press(pressBack(exit), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void photoThatCannotBeLoadedSaysSoAndEndsLoading() throws Exception {
        // The text file is put in the same folder that TestPhotos.put writes photos to.
        File notImage = new File(TestPhotos.put("red.jpg", 0xFF000000 | RED).getParentFile(), "notes.jpg");
        Files.write(notImage.toPath(), "not a photo".getBytes());
        tapThumb(grid(), 0);
        TestPhotos.pick(notImage);
        PIPFrame frame = TestPhotos.start(PIPFrame.class);
        // The loading layer must be hidden even when decoding fails. settle waits on that alone,
        // because this case needs no blurred drawable.
        TestPhotos.settle(frame, () -> frame.processLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, frame.processLayout.getVisibility());
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }
}
