package com.fenmefen.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.apache.commons.io.FileUtils;

import cn.finalteam.galleryfinal.PhotoSelectActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Test helper: puts photos on external storage, picks them through the picker the app opened,
 * and starts the screen the app asked for; also the taps, waits and readings the editor tests share.
 */
public final class TestPhotos {
    /**
     * Modification time for put. Each photo is one second later than the last, so modification
     * order matches put order.
     */
    private static long clock = 1_600_000_000_000L;

    private TestPhotos() {
    }

    /** Mounts external storage and writes a 120x90 JPEG of one colour to DCIM/name; each is newer. */
    public static File put(String name, int color) throws IOException {
        // Mounts on every call, so a test needs no separate storage setup.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so the colour comes back only approximately; compare with near().
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        file.setLastModified(clock += 1000);
        return file;
    }

    /** Opens the picker the app just started and picks these photos (then Done, in multi mode). */
    public static void pick(File... photos) {
        PhotoSelectActivity picker = start(PhotoSelectActivity.class);
        View root = picker.getWindow().getDecorView();
        GridView grid = root.findViewWithTag("gallery_grid");
        for (File photo : photos) {
            for (int i = 0; i < grid.getCount(); i++) {
                // Grid items are matched by path string. A photo not in the grid is not clicked,
                // and picking goes on without it.
                if (photo.getPath().equals(grid.getItemAtPosition(i))) {
                    // With a null view, the click goes straight to the grid's item listener, with
                    // position and id both i.
                    grid.performItemClick(null, i, i);
                }
            }
        }
        View done = root.findViewWithTag("gallery_done");
        // Done is only visible in multi mode. Otherwise it is not pressed.
        if (done.getVisibility() == View.VISIBLE) {
            done.performClick();
        }
        // Runs the picker's result and the next startActivity it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity of the next started intent, which must be of the given class. */
    public static <T extends Activity> T start(Class<T> type) {
        // Takes the intent off the queue, so each call uses up one start. If none was started,
        // intent is null and this throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets background work (AsyncTasks, image decoding) finish: until done says so (at most 10 s) it
     * runs the main looper 100 ms on (Picasso hands results over after a delay) and draws the screen,
     * which is when zoomable image views load their tiles.
     */
    public static void settle(Activity activity, BooleanSupplier done) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // At most 100 rounds of 100 ms of looper time, so 10 s. The real sleep gives background
        // threads time as well.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The floor of 1 px keeps createBitmap from throwing before layout.
            Bitmap canvas = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(canvas));
            Thread.sleep(100);
        }
        // Runs whatever the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour in the middle of a bitmap, without alpha. */
    public static int centre(Bitmap bitmap) {
        // The mask drops alpha: 0xFF112233 becomes 0x112233.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    /** Whether two colours differ by at most 24 in each channel (JPEG is lossy). */
    public static boolean near(int a, int b) {
        // Example: 0x102030 and 0x283848 differ by exactly 24 in each channel, so they count as
        // near.
        return Math.abs(Color.red(a) - Color.red(b)) <= 24 && Math.abs(Color.green(a) - Color.green(b)) <= 24
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 24;
    }

    /** Taps a layout on the chooser screen, picks the photos and returns the editor once its progress is gone. */
    public static <T extends Activity> T open(Class<? extends Activity> chooser, int layout, Class<T> editor,
            File... photos) throws InterruptedException {
        GridView thumbs = Robolectric.buildActivity(chooser).setup().get().findViewById(R.id.art_grid_view);
        // The layout index is passed as both position and id.
        thumbs.performItemClick(null, layout, layout);
        pick(photos);
        T frame = start(editor);
        View progress = frame.findViewById(R.id.processLout);
        // The editor counts as ready once processLout is GONE. settle gives up after 10 s without
        // failing.
        settle(frame, () -> progress.getVisibility() == View.GONE);
        return frame;
    }

    /** The colour drawn in the middle of a view, as the collage area (rlout_full_img) shows it, without alpha. */
    public static int colour(Activity activity, View view) {
        View area = activity.findViewById(R.id.rlout_full_img);
        // The area must be laid out; a zero size makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(shot));
        return colour(shot, area, view);
    }

    /** The colour in the middle of a view in shot, a picture of the area that holds the view, without alpha. */
    public static int colour(Bitmap shot, View area, View view) {
        int[] a = new int[2];
        int[] v = new int[2];
        area.getLocationInWindow(a);
        view.getLocationInWindow(v);
        // Example: area at (0, 100), a 200x100 view at (50, 300) gives pixel (50 + 100, 200 + 50)
        // = (150, 250) in the shot.
        return shot.getPixel(v[0] - a[0] + view.getWidth() / 2, v[1] - a[1] + view.getHeight() / 2) & 0xFFFFFF;
    }

    /** Settles until a view shows about this colour in the collage area, and asserts that it does. */
    public static void settleOn(Activity activity, View view, int colour) throws InterruptedException {
        settle(activity, () -> near(colour(activity, view), colour));
        // settle only waits. This assert is what fails if the colour never shows.
        assertTrue(near(colour(activity, view), colour));
    }

    /** Holds a finger on the middle of a view until the long press fires; returns the options dialog. */
    public static AlertDialog longPress(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time is longer than the long-press timeout, so the long click fires
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same downTime makes this UP part of the same gesture as the DOWN.
        view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // This is the latest alert dialog shown. If the long press opened none, it is an older
        // dialog or null.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Long-presses a view and clicks this entry of its options dialog. */
    public static void choose(View view, int option) {
        shadowOf(longPress(view)).clickOnItem(option);
    }

    /** Sends a touch event of this action at (x, y) to a view. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // One pointer, meta state 0, and down time equal to event time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The row of entries a TwoWayGridView strip (a category or item strip) shows. */
    public static ViewGroup cells(ViewGroup strip) {
        return (ViewGroup) strip.getChildAt(0);
    }

    /** Taps entry pos of a category or item strip. */
    public static void tap(ViewGroup strip, int pos) {
        cells(strip).getChildAt(pos).performClick();
    }

    /** The drawable resource an image view shows. */
    public static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The colour in the middle of the bitmap an image view shows, without alpha. */
    public static int centre(ImageView view) {
        return centre(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The colour in the middle of a drawable resource's picture, without alpha. */
    public static int centre(Activity activity, int drawable) {
        return centre(BitmapFactory.decodeResource(activity.getResources(), drawable));
    }

    /** The visibility of the view with this id. */
    public static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Presses back and returns the dialog it opened, after checking that it asks "Are you sure?". */
    public static SweetAlertDialog backDialog(Activity activity) {
        activity.onBackPressed();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Checks the title, so a different dialog shown instead fails here.
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText());
        return dialog;
    }

    /** Clicks a button of a dialog and lets the main looper run. */
    public static void press(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pictures saved in PIPCollage on external storage (none if there is no such folder). */
    public static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "PIPCollage").listFiles();
        // listFiles gives null when the folder is absent or is not a directory.
        return files == null ? new File[0] : files;
    }

    /** Deletes the save folder and what it holds. */
    public static File dropSaveFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "PIPCollage");
        for (File file : saved()) {
            file.delete();
        }
        folder.delete();
        return folder;
    }

    /**
     * With a file standing where PIPCollage goes, the back dialog's save and the menu save both say
     * "Image not saved"; with the folder gone, each makes it again and saves, and the menu save
     * then leaves the editor.
     */
    public static void assertSavesMakeFolderOrSayNotSaved(Activity frame) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "PIPCollage");
        FileUtils.deleteDirectory(folder);
        // A plain file at the folder's path keeps the save folder from being made.
        assertTrue(folder.createNewFile());
        SweetAlertDialog dialog = backDialog(frame);
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        shadowOf(frame).clickMenuItem(R.id.save);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // A failed menu save must leave the editor open.
        assertFalse(frame.isFinishing());

        assertTrue(folder.delete());
        // Presses the same dialog's confirm button again, now with the path free.
        press(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals(1, saved().length);
        // Removes the folder again, so the menu save also has to make it.
        FileUtils.deleteDirectory(folder);
        shadowOf(frame).clickMenuItem(R.id.save);
        assertEquals(1, saved().length);
        assertTrue(frame.isFinishing());
    }

    /**
     * Taps the slot's placeholder and picks a file that is no image, then, with a file standing
     * where the temp folder goes, a real photo: each time the editor says "Image not loaded" and
     * the placeholder stays.
     */
    public static void assertPicksThatCannotLoadKeepPlaceholder(View placeholder, File photo) throws IOException {
        ShadowToast.reset();
        File broken = new File(photo.getParentFile(), "broken.jpg");
        // Text bytes under a .jpg name cannot be decoded as an image.
        Files.write(broken.toPath(), "not a photo".getBytes());
        placeholder.performClick();
        pick(broken);
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, placeholder.getVisibility());

        ShadowToast.reset();
        File temp = new File(Environment.getExternalStorageDirectory(), ".pipcollagetemp");
        FileUtils.deleteDirectory(temp);
        // A plain file at the temp folder's path keeps that folder from being made.
        assertTrue(temp.createNewFile());
        placeholder.performClick();
        pick(photo);
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
    }
}
