/*
 * Exercises the six-slot collage chooser and editor under Robolectric with native graphics,
 * keeping the newest editor in frame. open writes one solid photo per requested count, taps a
 * layout thumbnail, picks them all and waits until processLout is hidden. The click, tap and
 * option helpers each idle the main looper, so posted work lands before assertions. Slot contents
 * are checked through the editor's IMG<n>.jpeg copies in .pipcollagetemp, and background and
 * overlay through centre pixels. Saving is checked through the share intent and the PIPCollage
 * folder, including a missing folder and one blocked by a plain file.
 */
package com.fenmefen.dslrcamera.collage;

import static com.fenmefen.dslrcamera.TestPhotos.backDialog;
import static com.fenmefen.dslrcamera.TestPhotos.centre;
import static com.fenmefen.dslrcamera.TestPhotos.near;
import static com.fenmefen.dslrcamera.TestPhotos.press;
import static com.fenmefen.dslrcamera.TestPhotos.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.TextFormatActivity;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.apache.commons.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SixCollageTest {
    /**
     * Photo i gets COLOURS[i]. With seven entries, open can pick at most seven photos, which is
     * one more than the six slots.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.GRAY};
    /**
     * The editor from the latest open call. Each call replaces it, so tests that open several
     * editors check only the newest one.
     */
    private SixCollageFrame frame;

    /** Opens the layout chooser, taps thumbnail n, picks that many photos and waits for the editor. */
    private void open(int layout, int photos) throws Exception {
        File[] files = new File[photos];
        for (int i = 0; i < photos; i++) {
            // Photos are named p0.jpg, p1.jpg and so on. A later open reuses these names for its
            // own photos.
            files[i] = TestPhotos.put("p" + i + ".jpg", COLOURS[i]);
        }
        SixCollageGrid grid = Robolectric.buildActivity(SixCollageGrid.class).setup().get();
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        assertEquals(8, thumbs.getAdapter().getCount());
        // performItemClick with a null view selects the thumbnail at the given index. The picker
        // then receives every file in one pick.
        thumbs.performItemClick(null, layout, 0);
        TestPhotos.pick(files);
        frame = TestPhotos.start(SixCollageFrame.class);
        // processLout going GONE is taken as the end of loading; every test waits for it before
        // touching slots.
        TestPhotos.settle(frame, () -> view(R.id.processLout).getVisibility() == View.GONE);
    }

    /**
     * The return type is inferred at each call, so callers assign straight to ImageView or
     * SubsamplingScaleImageView without a cast.
     */
    private <T extends View> T view(int id) {
        return frame.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps item i of a strip. */
    private void tap(int strip, int i) {
        TestPhotos.tap(view(strip), i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses a slot and taps the given entry of the options dialog. */
    private void option(int slot, int which) {
        // Only ACTION_DOWN is sent, at (20, 20) inside the slot. Idling one second of looper time
        // lets the long-press fire and show the options dialog.
        touch(view(slot), MotionEvent.ACTION_DOWN, 20, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Every slot has five options. The tests use 0 for edit, 1 for change, 2 for background, 3
        // for delete and 4 for rotate.
        assertEquals(5, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Slot n is 1-based and maps to .pipcollagetemp/IMGn.jpeg under external storage. For example,
     * tempColour(4) decodes IMG4.jpeg and returns its centre colour.
     */
    private static int tempColour(int n) {
        return centre(BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), ".pipcollagetemp/IMG" + n + ".jpeg").getPath()));
    }

    private int shown(int id) throws Exception {
        ImageView image = view(id);
        // The wait ends only once a bitmap is shown, so a view holding a plain colour drawable
        // never passes it.
        TestPhotos.settle(frame, () -> image.getDrawable() instanceof BitmapDrawable);
        return centre(image);
    }

    @Test
    public void layoutChooserOpensEditorWithPickedPhotos() throws Exception {
        // Seven photos go into layout 6. Slots 1 to 6 must hold photos 0 to 5 in order, so the
        // seventh photo goes into no slot.
        open(5, 7);
        assertNull(view(R.id.bigGear).getAnimation());
        int[] slots = {R.id.img_main1, R.id.img_main2, R.id.img_main3, R.id.img_main4, R.id.img_main5, R.id.img_main6};
        for (int i = 0; i < 6; i++) {
            assertEquals(View.VISIBLE, view(slots[i]).getVisibility());
            assertTrue(near(COLOURS[i], tempColour(i + 1)));
        }
        SubsamplingScaleImageView last = view(R.id.img_main6);
        assertTrue(last.isImageLoaded());
        // layout 6 has a 200dp square in slot 6
        assertEquals(Math.round(200 * frame.getResources().getDisplayMetrics().density), last.getWidth());
    }

    @Test
    public void emptySlotPlaceholderPicksPhotoIntoSlot() throws Exception {
        // With only two photos picked, slot 4 starts empty and shows its select placeholder.
        open(0, 2);
        File blue = TestPhotos.put("blue.jpg", Color.BLUE);
        assertEquals(View.VISIBLE, view(R.id.img_main_select4).getVisibility());
        assertEquals(View.GONE, view(R.id.img_main4).getVisibility());
        // Picking through slot 4's placeholder writes the photo to IMG4.jpeg. Slot 5 stays empty,
        // so a pick fills only the tapped slot.
        click(R.id.img_main_select4);
        TestPhotos.pick(blue);
        assertEquals(View.GONE, view(R.id.img_main_select4).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.img_main4).getVisibility());
        assertTrue(near(Color.BLUE, tempColour(4)));
        assertEquals(View.VISIBLE, view(R.id.img_main_select5).getVisibility());
    }

    @Test
    public void longPressOptionsEditChangeBackgroundDeleteRotate() throws Exception {
        open(0, 2);
        File yellow = TestPhotos.put("filtered.jpg", Color.YELLOW);
        File blue = TestPhotos.put("blue.jpg", Color.BLUE);
        // Edit passes slot 1's copy, IMG1.jpeg, to the filter screen in the "image" extra.
        option(R.id.img_main1, 0);
        IntentForResult edit = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertTrue(edit.intent.getStringExtra("image").endsWith("IMG1.jpeg"));
        // A cancelled result with no data leaves the copy red. An OK result with an "ImageUri"
        // then overwrites IMG1.jpeg with the returned yellow photo.
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        assertTrue(near(Color.RED, tempColour(1)));
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(yellow).toString()));
        assertTrue(near(Color.YELLOW, tempColour(1)));

        option(R.id.img_main2, 1);
        TestPhotos.pick(blue);
        assertTrue(near(Color.BLUE, tempColour(2)));

        // The background option uses slot 1's current photo, which is the yellow one after the
        // edit above.
        option(R.id.img_main1, 2);
        assertTrue(near(Color.YELLOW, shown(R.id.img_blur)));

        option(R.id.img_main2, 3);
        assertEquals(View.GONE, view(R.id.img_main2).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.img_main_select2).getVisibility());

        // A single rotate turns slot 1 to orientation 90.
        option(R.id.img_main1, 4);
        assertEquals(90, ((SubsamplingScaleImageView) view(R.id.img_main1)).getOrientation());
    }

    @Test
    public void backgroundCardAppliesGalleryPhotoColourAndBuiltInItem() throws Exception {
        open(0, 1);
        File cyan = TestPhotos.put("bg.jpg", Color.CYAN);
        click(R.id.card_view_unselect1);
        // The background card's category strip has four category views in its first child.
        // Category 0 picks a gallery photo for the background.
        assertEquals(4, ((ViewGroup) ((ViewGroup) view(R.id.gridviewForBOSTCatagory)).getChildAt(0)).getChildCount());
        tap(R.id.gridviewForBOSTCatagory, 0);
        TestPhotos.pick(cyan);
        assertTrue(near(Color.CYAN, shown(R.id.img_blur)));

        // Category 1 shows the colour picker fragment tagged "d". Its swatch is found by tag in
        // the dialog's decor view.
        tap(R.id.gridviewForBOSTCatagory, 1);
        DialogFragment picker = (DialogFragment) frame.getFragmentManager().findFragmentByTag("d");
        View colours = picker.getDialog().getWindow().getDecorView();
        colours.findViewWithTag("color_swatch_4").performClick();
        colours.findViewWithTag("color_ok").performClick();
        // After OK and idling, the background holds no drawable and shows the chosen colour as a
        // ColorDrawable background.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView blur = view(R.id.img_blur);
        assertNull(blur.getDrawable());
        assertEquals(0xFFF44336, ((ColorDrawable) blur.getBackground()).getColor());

        tap(R.id.gridviewForBOSTCatagory, 2);
        tap(R.id.gridviewForBOSTItem, 1);
        // The expected colour comes from the collage_bg_1_2 resource itself, so category 2, item 1
        // must show that image.
        assertEquals(centre(frame, R.drawable.collage_bg_1_2), shown(R.id.img_blur));
    }

    @Test
    public void overlayCardAppliesSetItemsAndNone() throws Exception {
        open(0, 1);
        click(R.id.card_view_unselect2);
        // Overlay category 2, item 2 must show collage_overlay_2_3.
        tap(R.id.gridviewForBOSTCatagory, 2);
        tap(R.id.gridviewForBOSTItem, 2);
        assertEquals(centre(frame, R.drawable.collage_overlay_2_3), shown(R.id.Overlay));
        click(R.id.back);
        // Category 0 leaves a ColorDrawable with alpha 0 as the overlay's drawable. The one-photo
        // editor sets the none image instead.
        tap(R.id.gridviewForBOSTCatagory, 0);
        assertEquals(0, ((ColorDrawable) ((ImageView) view(R.id.Overlay)).getDrawable()).getAlpha());
    }

    @Test
    public void stickerCardAddsStickerThatDeletesItself() throws Exception {
        open(0, 1);
        click(R.id.card_view_unselect3);
        tap(R.id.gridviewForBOSTCatagory, 1);
        tap(R.id.gridviewForBOSTItem, 0);
        ViewGroup stickers = view(R.id.StickerLayout);
        assertEquals(1, stickers.getChildCount());
        StickerView sticker = (StickerView) stickers.getChildAt(0);
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);
        RectF rect = sticker.getContentRect();
        // A down and up at the content rectangle's top-left corner must remove the sticker from
        // both the layer and stickerViews.
        touch(sticker, MotionEvent.ACTION_DOWN, rect.left, rect.top);
        touch(sticker, MotionEvent.ACTION_UP, rect.left, rect.top);
        assertEquals(0, stickers.getChildCount());
        assertTrue(frame.stickerViews.isEmpty());
    }

    @Test
    public void textCardTurnsTextResultIntoSticker() throws Exception {
        open(0, 1);
        click(R.id.card_view_unselect4);
        // Settling until a started-for-result activity can be peeked waits for the card to start
        // the text screen. Peeking leaves it in place for the get on the next line.
        TestPhotos.settle(frame, () -> shadowOf(frame).peekNextStartedActivityForResult() != null);
        IntentForResult text = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        // The text screen is started with request code 1.
        assertEquals(1, text.requestCode);
        // A blank 60x20 PNG in the "Bitmap" extra is enough to add exactly one sticker.
        Bitmap word = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        word.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(frame).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertEquals(1, ((ViewGroup) view(R.id.StickerLayout)).getChildCount());
    }

    @Test
    public void stripBackOpenCardAndBackgroundTap() throws Exception {
        open(0, 1);
        click(R.id.card_view_unselect1);
        // Category 3 opens the item grid in place of the strip. Back restores the strip and hides
        // itself.
        tap(R.id.gridviewForBOSTCatagory, 3);
        assertEquals(View.VISIBLE, view(R.id.gridviewForBOSTItem).getVisibility());
        assertEquals(View.GONE, view(R.id.gridviewForBOSTCatagory).getVisibility());
        click(R.id.back);
        assertEquals(View.VISIBLE, view(R.id.gridviewForBOSTCatagory).getVisibility());
        assertEquals(View.GONE, view(R.id.gridviewForBOSTItem).getVisibility());
        assertEquals(View.GONE, view(R.id.back).getVisibility());
        // Tapping the selected card closes the strip and brings back the unselected card.
        click(R.id.card_view_select1);
        assertEquals(View.GONE, view(R.id.gridviewForBOSTCatagory).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.card_view_unselect1).getVisibility());

        click(R.id.card_view_unselect3);
        tap(R.id.gridviewForBOSTCatagory, 0);
        tap(R.id.gridviewForBOSTItem, 0);
        View sticker = ((ViewGroup) view(R.id.StickerLayout)).getChildAt(0);
        assertTrue(sticker.isFocusable());
        // A sticker from category 0, item 0 starts focusable. A click on BackgroundBlurLayer makes
        // it unfocusable.
        click(R.id.BackgroundBlurLayer);
        assertFalse(sticker.isFocusable());
    }

    /** The share screen was opened with a new JPEG of the collage, slot 1 (red) at its top left. */
    private void assertShared() {
        // Reading the editor's next started activity consumes it, so a second call in the same
        // test sees only later starts.
        Intent share = shadowOf(frame).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("ImagePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PIPCollage"), saved.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        float dp = frame.getResources().getDisplayMetrics().density;
        // The saved JPEG is 300 dp wide and red at (75 dp, 50 dp). At density 2 that means 600 px
        // wide with a red pixel at (150, 100), which lies inside slot 1.
        assertEquals(Math.round(300 * dp), picture.getWidth());
        assertTrue(near(Color.RED, picture.getPixel(Math.round(75 * dp), Math.round(50 * dp))));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void saveMenuWritesJpegAndOpensShare() throws Exception {
        open(0, 2);
        // clickMenuItem sends the save item straight to the editor.
        shadowOf(frame).clickMenuItem(R.id.save);
        assertShared();
    }

    @Test
    public void backKeySaveThenShareOrNotNowOrExit() throws Exception {
        open(0, 1);
        // Confirming the first prompt saves the collage and turns the same dialog into the share
        // prompt. Confirming that shares it.
        SweetAlertDialog dialog = backDialog(frame);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertShared();

        File folder = new File(Environment.getExternalStorageDirectory(), "PIPCollage");
        open(0, 1);
        // Files from the earlier save are deleted first, so the count that follows reflects only
        // this editor's save.
        for (File old : folder.listFiles()) {
            old.delete();
        }
        dialog = backDialog(frame);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        // Cancelling the share prompt still finishes the editor, starts nothing and leaves the one
        // saved file, which is then deleted.
        press(dialog, cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(frame.isFinishing());
        assertNull(shadowOf(frame).getNextStartedActivity());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        saved[0].delete();

        open(0, 1);
        // Cancelling the first prompt finishes the editor without saving, so the emptied folder
        // stays empty.
        press(backDialog(frame), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(frame.isFinishing());
        assertEquals(0, folder.list().length);
    }

    @Test
    public void emptyPickOnChooserOpensNoEditor() throws Exception {
        TestPhotos.put("p.jpg", Color.RED);
        SixCollageGrid grid = Robolectric.buildActivity(SixCollageGrid.class).setup().get();
        ((GridView) grid.findViewById(R.id.art_grid_view)).performItemClick(null, 0, 0);
        // An empty pick on the chooser starts no editor and shows a "No photo selected" toast.
        TestPhotos.pick();
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertEquals("No photo selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveMakesMissingFolderAndTellsWhenItCannot() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "PIPCollage");
        open(0, 1);
        // File.delete only removes an empty directory, so this also checks that opening the editor
        // saved nothing there. Saving must then make the folder again.
        assertTrue(folder.delete());
        shadowOf(frame).clickMenuItem(R.id.save);
        assertShared();

        open(0, 1);
        // deleteDirectory removes the folder with its contents. The back-key save must recreate it
        // holding exactly one file.
        FileUtils.deleteDirectory(folder);
        SweetAlertDialog dialog = backDialog(frame);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        assertEquals(1, folder.list().length);

        open(0, 1);
        FileUtils.deleteDirectory(folder);
        // A plain file at the folder's path keeps the folder from being made. The back-key save
        // then toasts "Image not saved" and leaves the dialog on its "Are you sure?" title.
        assertTrue(folder.createNewFile());
        dialog = backDialog(frame);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        // The toast is reset so that the menu save must show its own "Image not saved". After
        // that, nothing is started and the editor stays open.
        ShadowToast.reset();
        shadowOf(frame).clickMenuItem(R.id.save);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(frame).getNextStartedActivity());
        assertFalse(frame.isFinishing());
    }

    /** Picks this file into the empty slot 4 and checks that the slot stays empty and says so. */
    private void pickFails(File photo) {
        // Resetting first means an earlier toast cannot satisfy the check below.
        ShadowToast.reset();
        click(R.id.img_main_select4);
        TestPhotos.pick(photo);
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.img_main_select4).getVisibility());
        assertEquals(View.GONE, view(R.id.img_main4).getVisibility());
    }

    @Test
    public void pickThatCannotBeCopiedKeepsSlotAndEmptyResultChangesNothing() throws Exception {
        open(0, 2);
        // The first failing pick is a text file with a .jpg extension.
        File text = new File(Environment.getExternalStorageDirectory(), "DCIM/note.jpg");
        Files.write(text.toPath(), "not a picture".getBytes());
        pickFails(text);

        // Next, the temp folder is replaced by a plain file, so even a valid blue photo cannot be
        // copied into .pipcollagetemp and slot 4 stays empty.
        File temp = new File(Environment.getExternalStorageDirectory(), ".pipcollagetemp");
        FileUtils.deleteDirectory(temp);
        assertTrue(temp.createNewFile());
        pickFails(TestPhotos.put("blue.jpg", Color.BLUE));

        // Both pick callbacks are called directly with an empty list and with null. Neither call
        // may throw or disturb slot 1.
        frame.slotPickCallback.onHanlderSuccess(frame.pickRequestCode1, new ArrayList<>());
        frame.slotPickCallback.onHanlderSuccess(frame.pickRequestCode1, null);
        frame.backgroundPickCallback.onHanlderSuccess(SixCollageFrame.backgroundPickRequestCode, new ArrayList<>());
        frame.backgroundPickCallback.onHanlderSuccess(SixCollageFrame.backgroundPickRequestCode, null);
        assertEquals(View.VISIBLE, view(R.id.img_main1).getVisibility());
    }

    @Test
    public void photoThatCannotBeLoadedSaysSoAndEndsLoading() throws Exception {
        File photo = TestPhotos.put("p0.jpg", COLOURS[0]);
        File notImage = new File(photo.getParentFile(), "notes.jpg");
        Files.write(notImage.toPath(), "not a photo".getBytes());
        // A valid photo is picked together with a text file. Loading must still end, with
        // processLout hidden and an "Image not loaded" toast.
        frame = TestPhotos.open(SixCollageGrid.class, 0, SixCollageFrame.class, photo, notImage);
        assertEquals(View.GONE, view(R.id.processLout).getVisibility());
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
    }
}
