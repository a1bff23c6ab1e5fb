package com.fenmefen.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

/**
 * Test helper: puts photos on external storage, picks them through the picker the app opened,
 * and starts the screen the app asked for.
 */
public final class TestPhotos {
    private static long clock = 1_600_000_000_000L;

    private TestPhotos() {
    }

    /** Mounts external storage and writes a 120x90 JPEG of one colour to DCIM/name; each is newer. */
    public static File put(String name, int color) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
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
                if (photo.getPath().equals(grid.getItemAtPosition(i))) {
                    grid.performItemClick(null, i, i);
                }
            }
        }
        View done = root.findViewWithTag("gallery_done");
        if (done.getVisibility() == View.VISIBLE) {
            done.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity of the next started intent, which must be of the given class. */
    public static <T extends Activity> T start(Class<T> type) {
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
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Bitmap canvas = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(canvas));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour in the middle of a bitmap, without alpha. */
    public static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF;
    }

    /** Whether two colours differ by at most 24 in each channel (JPEG is lossy). */
    public static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) <= 24 && Math.abs(Color.green(a) - Color.green(b)) <= 24
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 24;
    }
}
