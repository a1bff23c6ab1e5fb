/*
 * Launches the app on Robolectric, hops through every screen that finishes and starts another,
 * then prints the screen it stops on as an indented tree of shown views and renders its decor view
 * to a PNG. start() drives the run, print() walks the view tree recursively, and name() turns a
 * view id into its resource entry name for that listing.
 */
package com.fenmefen.dslrcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Start command (README): starts the manifest's launcher activity on Robolectric, follows the
 * screens it hands over to, prints the screen it lands on with its visible views and draws it to
 * target/screens/<Activity>.png. Host only: no asserts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Marks external storage as mounted before any activity starts, so screens that check it
        // during creation see it as available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // An installed app is signed; the home screen logs its signing-key hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("00")};
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass builds the activity named by the intent, runs the main looper for 5 s so
        // delayed hand-overs can fire, and follows the next started intent only if the activity is
        // finishing; for example, a splash screen that finishes and starts the home screen gives
        // two passes, and the home screen, staying open, ends the loop.
        while (intent != null) {
            activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                    .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("started " + activity.getClass().getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = activity.isFinishing() ? shadowOf(app).getNextStartedActivity() : null;
        }
        System.out.println("resumed " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("drawn to " + out.getPath());
    }

    private static void print(View view, String indent) {
        // Returning here drops the whole subtree too, which matches isShown(), since a view is
        // only shown when all its ancestors are visible.
        if (!view.isShown()) {
            return;
        }
        // Only positive ids get an "@name" prefix; views without an id print just their class name
        // and, for text views, their text.
        String id = view.getId() > 0 && view.getResources() != null ? "@" + name(view) + " " : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        // Ids with no resource entry, such as ids generated at runtime, make the lookup throw, and
        // the raw number is printed instead.
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
