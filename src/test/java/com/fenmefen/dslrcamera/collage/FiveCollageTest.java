/*
 * Exercises the five-photo collage end to end. FiveCollageGrid picks a layout, the gallery returns
 * photos, and FiveCollageFrame shows them. The tests then drive its long-press slot menu, the four
 * bottom cards (background, overlay, sticker, text), toolbar saving and the back-key dialogs.
 * Photos are solid-colour JPEGs written by TestPhotos.put, so the content of a slot is checked by
 * sampling the colour at the slot's centre, in a capture of the collage area, and comparing it
 * with near(). Several of the frame's views (blurView, overlayView, backButton, selectView1 to
 * selectView5) are read as static fields of FiveCollageFrame and not through the instance.
 */
package com.fenmefen.dslrcamera.collage;

import static com.fenmefen.dslrcamera.TestPhotos.cells;
import static com.fenmefen.dslrcamera.TestPhotos.centre;
import static com.fenmefen.dslrcamera.TestPhotos.near;
import static com.fenmefen.dslrcamera.TestPhotos.pick;
import static com.fenmefen.dslrcamera.TestPhotos.put;
import static com.fenmefen.dslrcamera.TestPhotos.saved;
import static com.fenmefen.dslrcamera.TestPhotos.settle;
import static com.fenmefen.dslrcamera.TestPhotos.start;
import static com.fenmefen.dslrcamera.TestPhotos.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.drawables.CollageAssets;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.sticker.StickerView;
import com.jess.ui.TwoWayGridView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiveCollageTest {
    /**
     * Opaque colours for the test photos. Each slot check compares against one of them with
     * near(), so they must stay far enough apart that none matches another.
     */
    private static final int RED = 0xFFD32F2F, GREEN = 0xFF388E3C, BLUE = 0xFF1976D2, YELLOW = 0xFFFBC02D;

    /** Chooses a layout on the grid, picks the photos, and returns the editor once it is ready. */
    private static FiveCollageFrame open(int layout, File... photos) throws Exception {
        // The grid must offer 8 layouts. performItemClick uses the layout index as the position,
        // and pick then answers the gallery that the click opened.
        FiveCollageGrid grid = Robolectric.buildActivity(FiveCollageGrid.class).setup().get();
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        assertEquals(8, thumbs.getAdapter().getCount());
        thumbs.performItemClick(null, layout, 0);
        pick(photos);
        // start fetches the frame activity that the pick launched. settle then idles until
        // processLayout is hidden, which marks loading as finished.
        FiveCollageFrame frame = start(FiveCollageFrame.class);
        settle(frame, () -> frame.processLayout.getVisibility() == View.GONE);
        return frame;
    }

    /** The colour in the middle of a view, as the collage area draws it. */
    private static int colour(FiveCollageFrame frame, View view) {
        // The whole collage container is captured, so overlays and stickers drawn over a slot also
        // count in the sampled colour; TestPhotos.colour maps the view's centre into that capture.
        return TestPhotos.colour(frame.captureView(frame.collageContainer), frame.collageContainer, view);
    }

    private static int count(TwoWayGridView strip) {
        // Counts the cells the strip has actually laid out, not the items its adapter reports.
        return cells(strip).getChildCount();
    }

    /** Long-presses a slot and chooses an item of its options dialog. */
    private static void options(View slot, int item) {
        long now = SystemClock.uptimeMillis();
        // The press lands at (20, 20) inside the slot. Idling one second before ACTION_UP lets the
        // long-press timeout fire; without it the gesture would be a plain tap.
        slot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slot.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 20, 20, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The tests below use its 5 items as 0 edit, 1 change photo, 2 set as background, 3 delete
        // and 4 rotate.
        assertEquals(5, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(item);
    }

    /** Settles until Picasso has put a picture into the background; returns that picture. */
    private static Bitmap background(FiveCollageFrame frame) throws InterruptedException {
        // Picasso loads the background asynchronously, so the loop settles until a BitmapDrawable
        // has replaced whatever was there.
        settle(frame, () -> FiveCollageFrame.blurView.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) FiveCollageFrame.blurView.getDrawable()).getBitmap();
    }

    private static Intent next() {
        // Takes the next recorded activity start, so each start is seen once; it is null when
        // nothing was started, as the back-key tests assert.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chooserOpensEditorWithLayoutAndPhotos() throws Exception {
        File a = put("a.jpg", RED), b = put("b.jpg", GREEN), c = put("c.jpg", BLUE);
        FiveCollageFrame frame = open(4, a, b, c);

        // Thumbnail index 4 travels as the "Position" extra, and the paths arrive in the order
        // they were picked.
        assertEquals(4, frame.getIntent().getIntExtra("Position", -1));
        assertArrayEquals(new String[]{a.getPath(), b.getPath(), c.getPath()}, frame.getIntent().getStringArrayExtra("Path"));
        assertEquals(View.GONE, frame.processLayout.getVisibility());
        // Once loading ends, the gear animation must also be cleared.
        assertNull(frame.bigGear.getAnimation());
        // The test waits on the third slot, then checks the first two without waiting. Three
        // photos fill slots 1 to 3, so placeholders show only for slots 4 and 5.
        settle(frame, () -> near(colour(frame, frame.mainImage3), BLUE));
        assertTrue(near(colour(frame, frame.mainImage1), RED));
        assertTrue(near(colour(frame, frame.mainImage2), GREEN));
        assertEquals(View.GONE, FiveCollageFrame.selectView1.getVisibility());
        assertEquals(View.VISIBLE, FiveCollageFrame.selectView4.getVisibility());
        assertEquals(View.VISIBLE, FiveCollageFrame.selectView5.getVisibility());
        // Layout 5: one large slot beside four.
        assertTrue(frame.mainImage1.getHeight() > 2 * FiveCollageFrame.selectView4.getHeight());
    }

    @Test
    public void emptySlotPlaceholderPicksPhotoIntoSlot() throws Exception {
        File a = put("a.jpg", RED), d = put("d.jpg", YELLOW);
        // Layout 0 with one photo leaves slot 5 empty. Its placeholder opens the gallery, and the
        // picked photo fills slot 5 with a copy stored at savedPaths[4], the index being the slot
        // number minus one.
        FiveCollageFrame frame = open(0, a);

        FiveCollageFrame.selectView5.performClick();
        pick(d);
        assertEquals(View.GONE, FiveCollageFrame.selectView5.getVisibility());
        settle(frame, () -> near(colour(frame, frame.mainImage5), YELLOW));
        assertTrue(near(centre(BitmapFactory.decodeFile(frame.savedPaths[4])), YELLOW));

        // A cancelled pick leaves the slot empty.
        FiveCollageFrame.selectView4.performClick();
        // pick() with no files stands for a cancelled gallery, after which the placeholder must
        // stay visible.
        pick();
        assertEquals(View.VISIBLE, FiveCollageFrame.selectView4.getVisibility());
    }

    @Test
    public void longPressEditAndChangeReplaceThePhoto() throws Exception {
        File a = put("a.jpg", RED), b = put("b.jpg", GREEN), c = put("c.jpg", BLUE);
        FiveCollageFrame frame = open(0, a, b);

        // Edit starts FilterActivity with the slot's stored copy, savedPaths[1] for slot 2. A
        // cancelled result changes nothing, while an OK result carrying "ImageUri" loads that file
        // into the same slot.
        options(frame.mainImage2, 0);
        Intent edit = next();
        assertEquals(FilterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(frame.savedPaths[1], edit.getStringExtra("image"));
        shadowOf(frame).receiveResult(edit, Activity.RESULT_CANCELED, null);
        shadowOf(frame).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("ImageUri", Uri.fromFile(c).toString()));
        settle(frame, () -> near(colour(frame, frame.mainImage2), BLUE));
        assertTrue(near(colour(frame, frame.mainImage2), BLUE));

        // Change photo reopens the gallery, and the chosen file replaces the photo in slot 1.
        options(frame.mainImage1, 1);
        pick(b);
        settle(frame, () -> near(colour(frame, frame.mainImage1), GREEN));
        assertTrue(near(colour(frame, frame.mainImage1), GREEN));
    }

    @Test
    public void longPressBackgroundDeleteAndRotate() throws Exception {
        File a = put("a.jpg", RED), b = put("b.jpg", GREEN);
        FiveCollageFrame frame = open(0, a, b);

        // Setting slot 2 as the background must leave the background's centre near GREEN, because
        // a solid colour keeps its value however it is blurred.
        options(frame.mainImage2, 2);
        assertTrue(near(centre(background(frame)), GREEN));

        // One rotate step turns the slot to 90 degrees; delete then hides the slot and brings back
        // its placeholder.
        options(frame.mainImage1, 4);
        assertEquals(90, frame.mainImage1.getOrientation());

        options(frame.mainImage1, 3);
        assertEquals(View.GONE, frame.mainImage1.getVisibility());
        assertEquals(View.VISIBLE, FiveCollageFrame.selectView1.getVisibility());
    }

    @Test
    public void backgroundCardSetsPhotoColourOrBuiltInBackground() throws Exception {
        File a = put("a.jpg", RED), d = put("d.jpg", YELLOW);
        FiveCollageFrame frame = open(0, a);
        // The background card opens a category strip of 4: 0 picks a photo, 1 opens the colour
        // picker, and 3 opens the built-in item grid.
        frame.unselectCard1.performClick();
        assertEquals(4, count(frame.categoryGrid));

        tap(frame.categoryGrid, 0);
        pick(d);
        assertTrue(near(centre(background(frame)), YELLOW));

        frame.unselectCard1.performClick();
        tap(frame.categoryGrid, 1);
        // The picker is added as a fragment tagged "d"; idling commits it so it can be found.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = ((android.app.DialogFragment) frame.getFragmentManager().findFragmentByTag("d")).getDialog().getWindow().getDecorView();
        picker.findViewWithTag("color_swatch_4").performClick();
        picker.findViewWithTag("color_ok").performClick();
        // A picked colour must clear the image drawable so that it cannot cover the 0xFFF44336
        // ColorDrawable set as the background.
        assertNull(FiveCollageFrame.blurView.getDrawable());
        assertEquals(0xFFF44336, ((ColorDrawable) FiveCollageFrame.blurView.getBackground()).getColor());

        tap(frame.categoryGrid, 3);
        tap(frame.itemGrid, 1);
        // Item 1 of category 3 must load secondBackgroundImages[1]; getCreatedFromResId identifies
        // the resource behind the drawable.
        assertEquals(CollageAssets.secondBackgroundImages[1], shadowOf(FiveCollageFrame.blurView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void overlayCardSetsNoneOrSetItem() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        // The overlay card has 3 categories. Category 2, item 0 sets secondOverlayImages[0]; after
        // the back arrow, category 0 sets R.drawable.none.
        frame.unselectCard2.performClick();
        assertEquals(3, count(frame.categoryGrid));

        tap(frame.categoryGrid, 2);
        tap(frame.itemGrid, 0);
        assertEquals(CollageAssets.secondOverlayImages[0], shadowOf(FiveCollageFrame.overlayView.getDrawable()).getCreatedFromResId());

        FiveCollageFrame.backButton.performClick();
        tap(frame.categoryGrid, 0);
        assertEquals(R.drawable.none, shadowOf(FiveCollageFrame.overlayView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stickerCardAddsStickerThatDeleteRemoves() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        // The sticker card has 2 categories. Item 2 of category 1 must add exactly one
        // StickerView, held both in the stickers list and in stickerLayer.
        frame.unselectCard3.performClick();
        assertEquals(2, count(frame.categoryGrid));
        tap(frame.categoryGrid, 1);
        tap(frame.itemGrid, 2);
        assertEquals(1, frame.stickers.size());
        StickerView sticker = frame.stickers.get(0);
        assertEquals(frame.stickerLayer, sticker.getParent());
        // Idling lets the sticker draw before the capture, whose centre must match the centre of
        // the sticker resource.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(near(centre(BitmapFactory.decodeResource(frame.getResources(), CollageAssets.secondStickerImages[2])),
                colour(frame, sticker)));

        // A tap at the top-left corner of the content rectangle must remove the sticker from both
        // the list and the layer.
        RectF corner = sticker.getContentRect();
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corner.left, corner.top, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, corner.left, corner.top, 0));
        assertEquals(0, frame.stickers.size());
        assertEquals(0, frame.stickerLayer.getChildCount());
    }

    @Test
    public void textCardTurnsTextResultIntoSticker() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        frame.unselectCard4.performClick();
        // The text editor is started only once a second of main-looper time has run, so no intent
        // would be found before this idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent text = next();
        assertEquals(TextFormatActivity.class.getName(), text.getComponent().getClassName());

        // Bytes that are no picture add nothing.
        shadowOf(frame).receiveResult(text, Activity.RESULT_OK, new Intent().putExtra("Bitmap", new byte[]{1, 2, 3}));
        assertEquals(0, frame.stickers.size());

        Bitmap words = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        words.eraseColor(BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        words.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(frame).receiveResult(text, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertEquals(1, frame.stickers.size());
        assertEquals(frame.stickerLayer, frame.stickers.get(0).getParent());
    }

    @Test
    public void stripBackArrowOpenCardAndBackgroundTap() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        frame.unselectCard1.performClick();
        // Category 2 of the background card swaps the category strip for the item grid; the back
        // arrow swaps them back, with all 4 categories present again.
        tap(frame.categoryGrid, 2);
        assertEquals(View.VISIBLE, frame.itemGrid.getVisibility());
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());

        FiveCollageFrame.backButton.performClick();
        assertEquals(View.GONE, frame.itemGrid.getVisibility());
        assertEquals(View.VISIBLE, frame.categoryGrid.getVisibility());
        assertEquals(4, count(frame.categoryGrid));

        // Tapping the open card closes its strip and shows the unselected card again.
        frame.selectCard1.performClick();
        assertEquals(View.GONE, frame.categoryGrid.getVisibility());
        assertEquals(View.VISIBLE, frame.unselectCard1.getVisibility());

        frame.unselectCard3.performClick();
        tap(frame.categoryGrid, 0);
        tap(frame.itemGrid, 0);
        StickerView sticker = frame.stickers.get(0);
        // A new sticker starts focusable; a tap on the background must clear that focus.
        assertTrue(sticker.isFocusable());
        frame.backgroundBlur.performClick();
        assertFalse(sticker.isFocusable());
    }

    @Test
    public void toolbarSaveWritesJpegAndOpensShare() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        // The test waits for RED in slot 1 so the saved JPEG is certain to include it.
        settle(frame, () -> near(colour(frame, frame.mainImage1), RED));
        shadowOf(frame).clickMenuItem(R.id.save);

        // One JPEG as wide as collageContainer must be written, with slot 1 still RED. Its path is
        // passed as "ImagePath" to ShareActivitySingle, and the frame finishes.
        File[] files = saved();
        assertEquals(1, files.length);
        Bitmap jpeg = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(frame.collageContainer.getWidth(), jpeg.getWidth());
        assertTrue(near(TestPhotos.colour(jpeg, frame.collageContainer, frame.mainImage1), RED));
        Intent share = next();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(files[0].getPath(), share.getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveThenShare() throws Exception {
        FiveCollageFrame frame = open(0, put("a.jpg", RED));
        frame.onBackPressed();
        // The back key shows a SweetAlertDialog asking "Are you sure?". Confirming saves and then
        // reuses the same dialog to ask "Share Image?", and a second confirm shares and finishes.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        File[] files = saved();
        assertEquals(1, files.length);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(files[0].getPath(), next().getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveThenNotNowAndExitWithoutSaving() throws Exception {
        File a = put("a.jpg", RED);
        FiveCollageFrame frame = open(0, a);
        frame.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Confirm then cancel saves without sharing. In the second frame, cancelling the first
        // question exits without saving, so the folder still holds 1 file and nothing was started.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertTrue(frame.isFinishing());
        assertEquals(1, saved().length);
        assertNull(next());

        FiveCollageFrame other = open(0, a);
        other.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertTrue(other.isFinishing());
        assertEquals(1, saved().length);
        assertNull(next());
    }

    @Test
    public void photoThatCannotBeLoadedNeitherHangsNorFillsSlot() throws Exception {
        File a = put("a.jpg", RED);
        // A text file named .jpg as the second photo must not hold loading up. processLayout still
        // hides, and a toast reads "Image not loaded".
        File notImage = new File(a.getParentFile(), "notimage.jpg");
        java.nio.file.Files.write(notImage.toPath(), "not a picture".getBytes());
        FiveCollageFrame frame = open(0, a, notImage);
        assertEquals(View.GONE, frame.processLayout.getVisibility());
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());

        TestPhotos.assertPicksThatCannotLoadKeepPlaceholder(FiveCollageFrame.selectView5, a);
    }

    @Test
    public void saveMakesMissingFolderAndTellsWhenItCannot() throws Exception {
        File a = put("a.jpg", RED);
        FiveCollageFrame frame = open(0, a);
        // A plain file is created at the path of the save folder, and with it there a save must
        // toast "Image not saved" and keep the frame open. Confirming from the back dialog fails
        // the same way, and the dialog stays on "Are you sure?".
        assertTrue(TestPhotos.dropSaveFolder().createNewFile());
        shadowOf(frame).clickMenuItem(R.id.save);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(frame.isFinishing());
        ShadowToast.reset();
        SweetAlertDialog dialog = TestPhotos.backDialog(frame);
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());

        // Once dropSaveFolder is called again, confirming saves one file and moves on to the share
        // question.
        TestPhotos.dropSaveFolder();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(1, saved().length);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());

        FiveCollageFrame other = open(0, a);
        // With the folder dropped, a fresh frame's toolbar save must still produce exactly one
        // file and share its path.
        TestPhotos.dropSaveFolder();
        shadowOf(other).clickMenuItem(R.id.save);
        assertEquals(1, saved().length);
        assertEquals(saved()[0].getPath(), next().getStringExtra("ImagePath"));
    }
}
