/*
 * Builds the license screen with a full Robolectric setup and checks its action-bar title, that
 * the banner-ad container holds exactly one child, that the background image view shows
 * CollageAssets.backgroundImage, and that the up arrow finishes it.
 */
package com.fenmefen.dslrcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenmefen.dslrcamera.drawables.CollageAssets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {

    @Test
    public void showsTitledScreenAndUpArrowCloses() {
        ActivityController<LicenseActivity> controller = Robolectric.buildActivity(LicenseActivity.class).setup();
        LicenseActivity activity = controller.get();

        assertEquals("License", activity.getSupportActionBar().getTitle());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.BannerAd)).getChildCount());
        ImageView background = activity.findViewById(R.id.BackgroundBlurLayer);
        assertEquals(CollageAssets.backgroundImage, shadowOf(background.getDrawable()).getCreatedFromResId());

        // android.R.id.home is the item id the action bar's up arrow delivers, so this stands in
        // for tapping that arrow.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
