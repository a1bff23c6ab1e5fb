/*
 * Opens ShareActivitySingle on one saved photo, given by the ImagePath and FileName extras, and
 * checks what each share button starts. open runs before every test and keeps the activity and the
 * application shadow. click taps a button and returns the next started intent. assertSends checks
 * the shape that every send shares: ACTION_SEND, an image type, the file's URI as the stream and
 * the fixed caption.
 */
package com.fenmefen.dslrcamera.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.fenmefen.dslrcamera.R;
import com.fenmefen.dslrcamera.ShareActivitySingle;
import com.fenmefen.dslrcamera.TestPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivitySingleTest {
    private static final String CAPTION = "Made with #DSLR Camera android app";
    /**
     * Static so the static assertSends can build the expected URI; each open reassigns it.
     */
    private static File photo;
    private ShareActivitySingle activity;
    private ShadowApplication app;

    @Before
    public void open() throws Exception {
        // A red photo lets the displayed bitmap be identified by its centre colour.
        photo = TestPhotos.put("saved.jpg", Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivitySingle.class)
                .putExtra("ImagePath", photo.getPath()).putExtra("FileName", photo.getName());
        activity = Robolectric.buildActivity(ShareActivitySingle.class, intent).setup().get();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns null when the click started nothing, which the missing-app case relies on.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return app.getNextStartedActivity();
    }

    private static void assertSends(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(CAPTION, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showsPictureAndEachButtonSendsIt() {
        ImageView image = activity.findViewById(R.id.share_image);
        int shown = TestPhotos.centre(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertTrue(TestPhotos.near(Color.RED & 0xFFFFFF, shown));

        // share_other sends directly, and share_generic wraps the same send in a chooser.
        assertSends(click(R.id.share_other));

        Intent chooser = click(R.id.share_generic);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSends(chooser.getParcelableExtra(Intent.EXTRA_INTENT));

        // The email button wraps an rfc822 message addressed to the app's email string. Its
        // subject is fixed and its body names the device maker and model.
        Intent mail = click(R.id.share_email).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {activity.getString(R.string.email)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("DSLR Camera 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device :" + Build.MANUFACTURER + " " + Build.MODEL));
    }

    @Test
    public void facebookButtonNeedsTheFacebookApp() {
        // Without the target package installed, nothing starts and a toast explains why.
        assertNull(click(R.id.share_facebook));
        assertEquals(activity.getString(R.string.share_facebook_missing), ShadowToast.getTextOfLatestToast());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Once the package is installed, the same button targets it with the usual send extras.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        Intent send = click(R.id.share_facebook);
        assertEquals("com.facebook.katana", send.getPackage());
        assertSends(send);
    }
}
