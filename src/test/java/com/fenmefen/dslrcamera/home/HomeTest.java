/*
 * Robolectric tests of the launch flow and home screen. home() runs the manifest launcher,
 * advances the main looper past the splash delay and returns the running MainActivity1. The tests
 * then check the tiles, the exit dialog, the settings list and the rate prompt. Intents started
 * anywhere are recorded on the application shadow in `started`. next() consumes them in order, so
 * each assertion takes the following start.
 */
package com.fenmefen.dslrcamera.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.ListView;

import com.fenmefen.dslrcamera.GalleryActivity;
import com.fenmefen.dslrcamera.LicenseActivity;
import com.fenmefen.dslrcamera.MainActivity1;
import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.Setting;
import com.fenmefen.dslrcamera.SplashActivity;
import com.fenmefen.dslrcamera.TestPhotos;
import com.fenmefen.dslrcamera.collage.FiveCollageGrid;
import com.fenmefen.dslrcamera.collage.FourCollageGrid;
import com.fenmefen.dslrcamera.collage.OneCollageGrid;
import com.fenmefen.dslrcamera.collage.SixCollageGrid;
import com.fenmefen.dslrcamera.collage.ThreeCollageGrid;
import com.fenmefen.dslrcamera.collage.TwoCollageGrid;
import com.fenmefen.dslrcamera.edit.FilterActivity;
import com.fenmefen.dslrcamera.pip.PIPGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication started = shadowOf(app);

    /** Starts the manifest's launcher (the splash) and returns the home screen it hands over to. */
    private MainActivity1 home() {
        // An installed app is signed; the home screen logs its signing-key hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("00")};
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // After one second nothing has been started yet (peek leaves the queue untouched). After
        // the second second the splash has finished, so the hand-over falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(started.peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        // TestPhotos.start turns the queued hand-over into the running home activity.
        return TestPhotos.start(MainActivity1.class);
    }

    private Intent next() {
        return started.getNextStartedActivity();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work posted by the click, so the dialog is dismissed before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void splashHandsOverToHomeAndEachTileOpensItsScreen() throws Exception {
        MainActivity1 home = home();
        // Tiles and screens are parallel arrays. Each click's start is brought up through
        // TestPhotos.start and must not finish at once.
        int[] tiles = {R.id.pip, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.Six, R.id.setting};
        Class<?>[] screens = {PIPGrid.class, OneCollageGrid.class, TwoCollageGrid.class, ThreeCollageGrid.class,
                FourCollageGrid.class, FiveCollageGrid.class, SixCollageGrid.class, Setting.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertFalse(TestPhotos.start(screens[i].asSubclass(Activity.class)).isFinishing());
        }

        // Photo edit: a cancelled pick only tells why; a picked photo goes to the filters.
        File photo = TestPhotos.put("home.jpg", 0xFF2040D0);
        home.findViewById(R.id.photoedit).performClick();
        // The picker's cancel button is found by its tag. A cancel only shows a toast and starts
        // nothing.
        TestPhotos.start(PhotoSelectActivity.class).getWindow().getDecorView()
                .findViewWithTag("gallery_cancel").performClick();
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        home.findViewById(R.id.photoedit).performClick();
        TestPhotos.pick(photo);
        Intent filter = next();
        assertEquals(FilterActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals(photo.getPath(), filter.getStringExtra("image"));
        // Module 1 is the value under which FilterActivityTest sees save-and-share.
        assertEquals(1, filter.getIntExtra("module", 0));
    }

    @Test
    public void backOpensExitDialog() {
        MainActivity1 home = home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit App", shadowOf(dialog).getTitle());
        // The negative button opens the more-apps page from a string resource as ACTION_VIEW. The
        // neutral button opens this package's store page. Neither button closes home; only the
        // positive button finishes it.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(home.getString(R.string.play_more_apps)), more.getData());

        home.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Uri.parse("market://details?id=com.fenmefen.dslrcamera"), next().getData());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsOpenLicenseFeedbackShareAndGallery() {
        home().findViewById(R.id.setting).performClick();
        Setting setting = TestPhotos.start(Setting.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the action bar title be set.
        assertEquals("Settings", setting.getSupportActionBar().getTitle());
        ListView list = setting.findViewById(android.R.id.list);
        assertEquals(4, list.getCount());

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(LicenseActivity.class.getName(), next().getComponent().getClassName());

        list.performItemClick(list.getChildAt(1), 1, 1);
        // Feedback and share items start a chooser. The real intent sits in EXTRA_INTENT.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("DSLR Camera Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body starts with the device manufacturer and model, followed by the system
        // version.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("\n Device :" + Build.MANUFACTURER + " " + Build.MODEL + "\n SystemVersion:"));

        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.fenmefen.dslrcamera"));

        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals(GalleryActivity.class.getName(), next().getComponent().getClassName());

        setting.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void ratePromptShowsAfterThreeDaysAndFiveLaunches() {
        long now = System.currentTimeMillis();
        // Installed two days ago with four recorded launches: no prompt yet.
        app.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", now - 2 * DAY).putInt("launch_times", 4).commit();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Only install_date is moved back to three days. launch_times keeps whatever the first
        // home() left, and the prompt now shows.
        app.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("install_date", now - 3 * DAY).commit();
        home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate this app", shadowOf(dialog).getTitle());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Rating opens this package's store page.
        assertEquals(Uri.parse("market://details?id=com.fenmefen.dslrcamera"), next().getData());
    }
}
