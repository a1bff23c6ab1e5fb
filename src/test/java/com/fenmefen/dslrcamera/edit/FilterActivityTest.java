/*
 * Robolectric tests of FilterActivity, started directly with an "image" path and an optional
 * "module" extra. Each test uses a flat grey 0x808080 photo, so a filter's effect reduces to one
 * channel value read at the centre of gpuImageView's drawable. The category strip and the filter
 * strip take turns being visible, and the back button shows only with the filter strip. The tests
 * show two save paths. Without "module", save returns the file as a result. With module 1, it
 * stores the file in PIPCollage and starts sharing it.
 */
package com.fenmefen.dslrcamera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;
import com.jess.ui.TwoWayGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {

    /**
     * When module is null the extra is left out entirely rather than put with a default.
     */
    private static FilterActivity open(File photo, Integer module) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra("image", photo.getPath());
        if (module != null) {
            intent.putExtra("module", module);
        }
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    /** Taps item i of a strip. */
    private static void tap(TwoWayGridView grid, int i) {
        ((ViewGroup) grid.getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * Returns the centre pixel of the shown bitmap as a colour int.
     */
    private static int shown(FilterActivity activity) {
        return TestPhotos.centre(((BitmapDrawable) activity.gpuImageView.getDrawable()).getBitmap());
    }

    /** Bright category (2), second filter: its curve lifts 128 to 180; the dark one (3) takes 128 to 55. */
    @Test
    public void categoryThenFilterRecoloursPhotoAndBackReturnsToCategories() throws Exception {
        FilterActivity activity = open(TestPhotos.put("grey.jpg", 0xFF808080), 1);
        assertEquals(View.VISIBLE, activity.categoryGrid.getVisibility());
        assertEquals(View.GONE, activity.filterGrid.getVisibility());
        assertEquals(View.GONE, activity.backButton.getVisibility());
        // Eight categories. In category 2 the filter strip then holds three filters.
        assertEquals(8, ((ViewGroup) activity.categoryGrid.getChildAt(0)).getChildCount());
        assertTrue(TestPhotos.near(0x808080, shown(activity)));

        tap(activity.categoryGrid, 2);
        assertEquals(View.GONE, activity.categoryGrid.getVisibility());
        assertEquals(View.VISIBLE, activity.filterGrid.getVisibility());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
        assertEquals(3, ((ViewGroup) activity.filterGrid.getChildAt(0)).getChildCount());
        tap(activity.filterGrid, 1);
        // On failure, the message shows the actual colour in hex. 0xB4B4B4 is 180 in each channel.
        assertTrue(Integer.toHexString(shown(activity)), TestPhotos.near(0xB4B4B4, shown(activity)));

        activity.backButton.performClick();
        assertEquals(View.VISIBLE, activity.categoryGrid.getVisibility());
        assertEquals(View.GONE, activity.filterGrid.getVisibility());
        assertEquals(View.GONE, activity.backButton.getVisibility());
        tap(activity.categoryGrid, 3);
        tap(activity.filterGrid, 2);
        // 0x373737 is 55 in each channel, the dark curve's output for 128.
        assertTrue(Integer.toHexString(shown(activity)), TestPhotos.near(0x373737, shown(activity)));
    }

    /** An editor's request (e.g. 11): the filtered photo comes back as a file URI string. */
    @Test
    public void saveForEditorReturnsFilteredFile() throws Exception {
        FilterActivity activity = open(TestPhotos.put("grey.jpg", 0xFF808080), null);
        tap(activity.categoryGrid, 2);
        tap(activity.filterGrid, 1);

        // The item is passed straight to onOptionsItemSelected, so no menu has to be inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result's "ImageUri" is a file URI string. Its path is decoded to check that the
        // saved pixels carry the filter.
        String path = Uri.parse(shadow.getResultIntent().getStringExtra("ImageUri")).getPath();
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertTrue(TestPhotos.near(0xB4B4B4, TestPhotos.centre(saved)));
    }

    /** From the home tile: saved to PIPCollage and shared; nothing is returned. */
    @Test
    public void saveFromHomeStoresInPipCollageAndShares() throws Exception {
        FilterActivity activity = open(TestPhotos.put("grey.jpg", 0xFF808080), 1);
        File dir = new File(Environment.getExternalStorageDirectory(), "PIPCollage");
        // mkdirs ensures listFiles returns an array and not null. The test then expects exactly
        // one file there.
        dir.mkdirs();
        tap(activity.categoryGrid, 3);
        tap(activity.filterGrid, 2);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.save));

        assertTrue(activity.isFinishing());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        assertTrue(TestPhotos.near(0x373737, TestPhotos.centre(BitmapFactory.decodeFile(saved[0].getPath()))));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        // The share screen gets the same path that was written.
        assertEquals(saved[0].getPath(), share.getStringExtra("ImagePath"));
    }

    /** The up arrow leaves without a result. */
    @Test
    public void upArrowCancels() throws Exception {
        FilterActivity activity = open(TestPhotos.put("grey.jpg", 0xFF808080), null);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // No result is set, so the activity keeps the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
