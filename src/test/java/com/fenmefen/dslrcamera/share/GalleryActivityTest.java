/*
 * Checks the saved-pictures gallery and its paged share screen under Robolectric. save moves a
 * solid-colour photo into the PIPCollage folder of external storage. colour draws a cell's
 * drawable into a 40 by 40 bitmap and reads its centre, and swipe sends a down, move and up to
 * page the ViewPager. The main test follows a picture from the grid into ShareActivity and through
 * its buttons. The second test reports storage as removed and expects a toast and an empty grid.
 */
package com.fenmefen.dslrcamera.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.dslrcamera.GalleryActivity;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivity;
import com.fenmefen.dslrcamera.TestPhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {
    /**
     * Kept 24-bit; save adds the opaque alpha, and TestPhotos.centre results compare against these
     * values.
     */
    private static final int RED = 0xD02020, BLUE = 0x2040D0;

    private static File save(String name, int color) throws Exception {
        // The gallery lists pictures from PIPCollage under the external storage root. mkdirs
        // creates that folder on the first save, and renameTo moves the photo TestPhotos wrote
        // there.
        File saved = new File(Environment.getExternalStorageDirectory(), "PIPCollage/" + name);
        saved.getParentFile().mkdirs();
        assertTrue(TestPhotos.put(name, 0xFF000000 | color).renameTo(saved));
        return saved;
    }

    private static int colour(ImageView view) {
        // Bounds are set explicitly so the drawable fills the 40 by 40 bitmap whatever bounds it
        // had in its view, which puts its centre at the sampled pixel.
        Drawable drawable = view.getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 40, 40);
        drawable.draw(new Canvas(bitmap));
        return TestPhotos.centre(bitmap);
    }

    private static void swipe(View view, float fromX, float toX) {
        // All three events share one down time, with the move and up 50 ms apart. A drag from x 20
        // to 250 moves rightward, which pages the ViewPager back one item.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void listsSavedPicturesNewestFirstAndSharesTheTappedOne() throws Exception {
        // The second name sorts later, and the grid must show it first, so the order and colour
        // arrays below list it first.
        File older = save("2024-01-04_09-00-00.jpeg", RED);
        File newer = save("2024-01-05_09-00-00.jpeg", BLUE);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gallery_grid_view);
        // Thumbnails load after the cells exist, so settle also waits for the second cell's image.
        TestPhotos.settle(gallery, () -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.img_theme)).getDrawable() != null);

        File[] order = {newer, older};
        int[] colours = {BLUE, RED};
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(order[i].getName(), ((TextView) cell.findViewById(R.id.txt_name)).getText().toString());
            assertEquals(order[i].getPath(), ((TextView) cell.findViewById(R.id.txt_path)).getText().toString());
            assertTrue(TestPhotos.near(colours[i], colour(cell.findViewById(R.id.img_theme))));
        }

        // Tapping grid index 1, the older red picture, opens ShareActivity at page 1, the same
        // index as in the grid.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        ShareActivity share = TestPhotos.start(ShareActivity.class);
        ViewPager pager = share.findViewById(R.id.share_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(TestPhotos.near(RED, colour(pager.findViewById(R.id.image))));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The started intent wraps the send in EXTRA_INTENT, which carries the current page's file
        // and the short tag text.
        share.findViewById(R.id.share_tag).performClick();
        Intent sent = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(older), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("#DSLR Camera", sent.getStringExtra(Intent.EXTRA_TEXT));

        // After paging back to 0, the buttons send the newer file. The caption button uses the
        // longer text, and share_other starts a bare ACTION_SEND with no wrapper.
        swipe(pager, 20, 250);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(TestPhotos.near(BLUE, colour(pager.findViewById(R.id.image))));
        share.findViewById(R.id.share_caption).performClick();
        sent = app.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(newer), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Made with #DSLR Camera android app", sent.getStringExtra(Intent.EXTRA_TEXT));
        share.findViewById(R.id.share_other).performClick();
        sent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(Uri.fromFile(newer), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals("Gallery", gallery.getSupportActionBar().getTitle());
        // Selecting the home item finishes the gallery.
        gallery.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void withoutStorageSaysSoAndShowsAnEmptyGrid() {
        // With storage reported removed, the gallery toasts and its adapter holds nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) gallery.findViewById(R.id.gallery_grid_view)).getCount());
    }
}
