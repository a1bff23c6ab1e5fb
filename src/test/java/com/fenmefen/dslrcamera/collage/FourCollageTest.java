/*
 * Runs the same collage flow for four photos, but reaches views by resource ID through
 * findViewById and the TestPhotos helpers (open, longPress, choose, press, settleOn, visibility)
 * rather than through fields of the frame. Before each test, putPhotos writes four solid-colour
 * JPEGs, and photos[i] is meant for slot i. The tests cover the layout chooser, placeholders
 * including a cancelled gallery, the long-press menu, the four cards, toolbar saving, the back-key
 * dialogs, photos that cannot load and a save folder that cannot be made.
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FourCollageTest {
    /**
     * These are kept without alpha. putPhotos adds full alpha when it writes the files, while the
     * checks pass these bare values to settleOn and near.
     */
    private static final int[] COLOURS = {0xE53935, 0x43A047, 0x1E88E5, 0xFDD835};
    /**
     * Slot IDs in slot order, so SLOTS[i] should show photos[i] when all four are picked.
     */
    private static final int[] SLOTS = {R.id.img_main1, R.id.img_main2, R.id.img_main3, R.id.img_main4};
    private final File[] photos = new File[4];

    @Before
    public void putPhotos() throws IOException {
        for (int i = 0; i < 4; i++) {
            // For example, i = 2 writes four2.jpg in 0xFF1E88E5.
            photos[i] = TestPhotos.put("four" + i + ".jpg", 0xFF000000 | COLOURS[i]);
        }
    }

    /** Taps the layout thumbnail, picks the photos and returns the editor once its photos are shown. */
    private static FourCollageFrame open(int layout, File... picked) throws InterruptedException {
        // Hands the grid class, the layout index and the expected frame class to the shared
        // TestPhotos.open.
        return TestPhotos.open(FourCollageGrid.class, layout, FourCollageFrame.class, picked);
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        // Unlike the application-level start list, this record also carries the request code, so
        // the tests can check it.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void chooserOpensEditorWithLayoutAndPhotos() throws Exception {
        FourCollageGrid grid = Robolectric.buildActivity(FourCollageGrid.class).setup().get();
        GridView thumbs = grid.findViewById(R.id.art_grid_view);
        assertEquals(8, thumbs.getAdapter().getCount());
        // The adapter's view at position 0 is built directly to check that the first thumbnail
        // shows thumb_collage_4_1.
        ImageView first = thumbs.getAdapter().getView(0, null, thumbs).findViewById(R.id.img_theme);
        assertEquals(R.drawable.thumb_collage_4_1, resId(first));

        // Layout 3 stacks the four photos in rows.
        FourCollageFrame frame = open(2, photos);
        View[] cells = new View[4];
        for (int i = 0; i < 4; i++) {
            cells[i] = (View) frame.findViewById(SLOTS[i]).getParent();
            assertEquals(View.VISIBLE, visibility(frame, SLOTS[i]));
            settleOn(frame, frame.findViewById(SLOTS[i]), COLOURS[i]);
        }
        // Strictly increasing tops and equal widths mean the four cells form stacked rows.
        for (int i = 1; i < 4; i++) {
            assertTrue(cells[i].getTop() > cells[i - 1].getTop());
            assertEquals(cells[0].getWidth(), cells[i].getWidth());
        }
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select1));
        // The loading gear must have no animation once the photos are shown.
        assertNull(frame.findViewById(R.id.bigGear).getAnimation());
    }

    @Test
    public void emptySlotPlaceholderPicksPhotoAndCancelKeepsItEmpty() throws Exception {
        // Three photos leave slot 4 empty, with its placeholder shown and its image view gone.
        FourCollageFrame frame = open(0, photos[0], photos[1], photos[2]);
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select4));
        assertEquals(View.GONE, visibility(frame, R.id.img_main4));

        frame.findViewById(R.id.img_main_select4).performClick();
        // The gallery activity is started, and tapping its view tagged gallery_cancel cancels it.
        // The toast "Cancelled" follows, and the placeholder stays.
        TestPhotos.<cn.finalteam.galleryfinal.PhotoSelectActivity>start(cn.finalteam.galleryfinal.PhotoSelectActivity.class)
                .getWindow().getDecorView().findViewWithTag("gallery_cancel").performClick();
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select4));

        frame.findViewById(R.id.img_main_select4).performClick();
        // The second attempt picks photos[3], which hides the placeholder and shows the fourth
        // colour.
        TestPhotos.pick(photos[3]);
        assertEquals(View.GONE, visibility(frame, R.id.img_main_select4));
        settleOn(frame, frame.findViewById(SLOTS[3]), COLOURS[3]);
    }

    @Test
    public void longPressEditAndChangeReplaceThePhoto() throws Exception {
        FourCollageFrame frame = open(0, photos);
        AlertDialog options = longPress(frame.findViewById(SLOTS[1]));
        // The options menu has 5 items, and item 2 must read exactly as given.
        assertEquals(5, options.getListView().getCount());
        assertEquals("Set as dslerrrrr background", options.getListView().getItemAtPosition(2));
        shadowOf(options).clickOnItem(0);

        ShadowActivity.IntentForResult edit = nextForResult(frame);
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Edit uses request code 12 and passes the temporary copy of the slot: the second slot's
        // copy ends in IMG2.jpeg.
        assertEquals(12, edit.requestCode);
        assertTrue(edit.intent.getStringExtra("image").endsWith(".pipcollagetemp/IMG2.jpeg"));
        File filtered = TestPhotos.put("filtered.jpg", 0xFF6A1B9A);
        // A cancelled result must leave the original colour. An OK result with "ImageUri" loads
        // the filtered file, checked against its colour without alpha.
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
        settleOn(frame, frame.findViewById(SLOTS[1]), COLOURS[1]);
        shadowOf(frame).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(filtered).toString()));
        settleOn(frame, frame.findViewById(SLOTS[1]), 0x6A1B9A);

        // Item 1, change photo, opens the gallery, and photos[3] replaces the first slot.
        choose(frame.findViewById(SLOTS[0]), 1);
        TestPhotos.pick(photos[3]);
        settleOn(frame, frame.findViewById(SLOTS[0]), COLOURS[3]);
    }

    @Test
    public void longPressBackgroundDeleteAndRotate() throws Exception {
        FourCollageFrame frame = open(0, photos);
        ImageView background = frame.findViewById(R.id.img_blur);
        // Item 2 makes slot 3's photo the background, which loads asynchronously before its centre
        // is checked.
        choose(frame.findViewById(SLOTS[2]), 2);
        TestPhotos.settle(frame, () -> background.getDrawable() instanceof BitmapDrawable);
        assertTrue(TestPhotos.near(centre(background), COLOURS[2]));

        // Item 3, delete, hides slot 4 and shows its placeholder.
        choose(frame.findViewById(SLOTS[3]), 3);
        assertEquals(View.GONE, visibility(frame, R.id.img_main4));
        assertEquals(View.VISIBLE, visibility(frame, R.id.img_main_select4));

        SubsamplingScaleImageView first = frame.findViewById(R.id.img_main1);
        // Each rotate adds 90 degrees, wrapping at 360: one step gives 90, and three more give
        // 180, 270, then 0.
        choose(frame.findViewById(SLOTS[0]), 4);
        assertEquals(90, first.getOrientation());
        for (int i = 0; i < 3; i++) {
            choose(frame.findViewById(SLOTS[0]), 4);
        }
        assertEquals(0, first.getOrientation());
    }

    @Test
    public void backgroundCardAppliesPhotoColourAndBuiltInItem() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        ImageView background = frame.findViewById(R.id.img_blur);
        // Opening the background card shows its selected card and the category grid.
        frame.findViewById(R.id.card_view_unselect1).performClick();
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_select1));
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTCatagory));

        // Category 0 takes a gallery photo as the background, and category 1 opens the colour
        // picker fragment tagged "d".
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        TestPhotos.pick(photos[2]);
        TestPhotos.settle(frame, () -> background.getDrawable() instanceof BitmapDrawable);
        assertTrue(TestPhotos.near(centre(background), COLOURS[2]));

        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((DialogFragment) frame.getFragmentManager().findFragmentByTag("d")).getDialog();
        picker.getWindow().getDecorView().findViewWithTag("color_swatch_7").performClick();
        picker.getWindow().getDecorView().findViewWithTag("color_ok").performClick();
        // The swatch tagged color_swatch_7 must clear the image drawable and leave 0xFF3F51B5 as
        // the background colour.
        assertNull(background.getDrawable());
        assertEquals(0xFF3F51B5, ((ColorDrawable) background.getBackground()).getColor());

        // Category 3 reveals the item grid, and its item 1 sets secondBackgroundImages[1].
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 3);
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTItem));
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 1);
        assertEquals(CollageAssets.secondBackgroundImages[1], resId(background));
    }

    @Test
    public void overlayCardAppliesNoneOrSetItem() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        ImageView overlay = frame.findViewById(R.id.Overlay);
        frame.findViewById(R.id.card_view_unselect2).performClick();
        // Item 2 of overlay category 2 sets secondOverlayImages[2]. Going back and tapping
        // category 0 sets R.drawable.none.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 2);
        assertEquals(CollageAssets.secondOverlayImages[2], resId(overlay));
        frame.findViewById(R.id.back).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        assertEquals(R.drawable.none, resId(overlay));
    }

    @Test
    public void stickerCardAddsStickerThatDeletesItself() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        frame.findViewById(R.id.card_view_unselect3).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 0);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 1);
        // The new sticker is the layer's first child, and it also appears in frame.stickers.
        StickerView sticker = (StickerView) layer.getChildAt(0);
        // The test waits until the sticker has been laid out before reading its content rectangle.
        TestPhotos.settle(frame, () -> sticker.getWidth() > 0);
        assertTrue(frame.stickers.contains(sticker));

        // A tap at the top-left corner of the content rectangle must empty both the layer and the
        // list.
        float x = sticker.getContentRect().left;
        float y = sticker.getContentRect().top;
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(0, layer.getChildCount());
        assertTrue(frame.stickers.isEmpty());
    }

    @Test
    public void textCardAddsTextEditorResultAsSticker() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        FrameLayout layer = frame.findViewById(R.id.StickerLayout);
        frame.findViewById(R.id.card_view_unselect4).performClick();
        // The card's jump (up and back) runs to its end, frame by frame.
        Animation jump = frame.findViewById(R.id.card_view_unselect4).getAnimation();
        for (long t = AnimationUtils.currentAnimationTimeMillis(); !jump.hasEnded(); t += 100) {
            jump.getTransformation(t, new Transformation());
        }
        // The text editor is expected to have been started only once the animation has run to its
        // end, with request code 1.
        ShadowActivity.IntentForResult text = nextForResult(frame);
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(1, text.requestCode);

        // A cancelled result adds nothing. An OK result with an 80 by 30 PNG must add a
        // StickerView that is also tracked in stickers.
        shadowOf(frame).receiveResult(text.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, layer.getChildCount());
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
        FourCollageFrame frame = open(0, photos[0]);
        frame.findViewById(R.id.card_view_unselect1).performClick();
        // Category 2 hides the category grid and shows the back arrow; pressing back hides the
        // items and shows the categories again.
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 2);
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.VISIBLE, visibility(frame, R.id.back));
        frame.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTItem));
        assertEquals(View.VISIBLE, visibility(frame, R.id.gridviewForBOSTCatagory));

        // Tapping the selected card closes the strip and brings back the unselected card.
        frame.findViewById(R.id.card_view_select1).performClick();
        assertEquals(View.GONE, visibility(frame, R.id.gridviewForBOSTCatagory));
        assertEquals(View.GONE, visibility(frame, R.id.card_view_select1));
        assertEquals(View.VISIBLE, visibility(frame, R.id.card_view_unselect1));

        frame.findViewById(R.id.card_view_unselect3).performClick();
        tap(frame.findViewById(R.id.gridviewForBOSTCatagory), 1);
        tap(frame.findViewById(R.id.gridviewForBOSTItem), 0);
        View sticker = ((ViewGroup) frame.findViewById(R.id.StickerLayout)).getChildAt(0);
        // A freshly added sticker is focusable, and a tap on BackgroundBlurLayer must clear that.
        assertTrue(sticker.isFocusable());
        frame.findViewById(R.id.BackgroundBlurLayer).performClick();
        assertFalse(sticker.isFocusable());
    }

    @Test
    public void saveMenuWritesCollageAndOpensShare() throws Exception {
        FourCollageFrame frame = open(0, photos);
        View area = frame.findViewById(R.id.rlout_full_img);
        Toolbar toolbar = frame.findViewById(R.id.tool_bar);
        // Saving is triggered through the toolbar's own menu, as a user tap would be.
        toolbar.getMenu().performIdentifierAction(R.id.save, 0);

        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("ImagePath");
        // The file must sit under the PIPCollage folder of external storage and be as wide as the
        // collage area rlout_full_img.
        assertTrue(path.startsWith(new File(Environment.getExternalStorageDirectory(), "PIPCollage").getPath()));
        Bitmap jpeg = BitmapFactory.decodeFile(path);
        assertEquals(area.getWidth(), jpeg.getWidth());
        // Quarter and three-quarter points fall in the first and fourth photos of layout 0. For a
        // 400 by 400 picture these are (100, 100) and (300, 300).
        assertTrue(TestPhotos.near(jpeg.getPixel(jpeg.getWidth() / 4, jpeg.getHeight() / 4), COLOURS[0]));
        assertTrue(TestPhotos.near(jpeg.getPixel(jpeg.getWidth() * 3 / 4, jpeg.getHeight() * 3 / 4), COLOURS[3]));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveThenShare() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        frame.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first confirm saves one file and keeps the frame open while the same dialog asks
        // "Share Image?".
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(1, saved().length);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());
        assertFalse(frame.isFinishing());

        // The second confirm opens ShareActivitySingle with the saved path and finishes.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(saved()[0].getPath(), share.getStringExtra("ImagePath"));
        assertTrue(frame.isFinishing());
    }

    @Test
    public void backKeySaveNotNowAndExit() throws Exception {
        FourCollageFrame saving = open(0, photos[0]);
        saving.onBackPressed();
        // Confirm then cancel saves but starts nothing. The second frame cancels at once, so the
        // count stays at 1 and again nothing is started.
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.confirm_button);
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(saving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        FourCollageFrame leaving = open(0, photos[0]);
        leaving.onBackPressed();
        press(ShadowDialog.getLatestDialog(), cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue(leaving.isFinishing());
        assertEquals(1, saved().length);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void photoThatCannotBeLoadedNeitherHangsNorFillsSlot() throws Exception {
        // The unreadable file sits beside the photos and goes into slot 3; loading must still end,
        // with the toast "Image not loaded".
        File notImage = new File(photos[0].getParentFile(), "notimage.jpg");
        java.nio.file.Files.write(notImage.toPath(), "not a picture".getBytes());
        FourCollageFrame frame = open(0, photos[0], photos[1], notImage);
        assertEquals(View.GONE, visibility(frame, R.id.processLout));
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());

        // The shared helper then checks that the placeholder of slot 4 survives picks that cannot
        // load.
        TestPhotos.assertPicksThatCannotLoadKeepPlaceholder(frame.findViewById(R.id.img_main_select4), photos[3]);
    }

    @Test
    public void saveMakesMissingFolderAndTellsWhenItCannot() throws Exception {
        FourCollageFrame frame = open(0, photos[0]);
        // A plain file placed where the save folder goes makes the toolbar save toast "Image not
        // saved" and keep the frame open.
        assertTrue(TestPhotos.dropSaveFolder().createNewFile());
        ((Toolbar) frame.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(R.id.save, 0);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(frame.isFinishing());
        ShadowToast.reset();
        Dialog dialog = TestPhotos.backDialog(frame);
        // Confirming from the back dialog fails the same way and leaves the dialog on "Are you
        // sure?".
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());

        // After dropSaveFolder runs again, confirming saves one file and asks "Share Image?".
        TestPhotos.dropSaveFolder();
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(1, saved().length);
        assertEquals("Share Image?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText());

        FourCollageFrame other = open(0, photos[0]);
        // A fresh frame with the folder dropped must still save exactly one file and share its
        // path.
        TestPhotos.dropSaveFolder();
        ((Toolbar) other.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(R.id.save, 0);
        assertEquals(1, saved().length);
        assertEquals(saved()[0].getPath(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ImagePath"));
    }
}
