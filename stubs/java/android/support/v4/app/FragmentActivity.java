package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the Android support library's FragmentActivity: Glide's with(...) overloads name
 * it, so the compiler needs the class; the app's screens are plain activities.
 */
public class FragmentActivity extends Activity {
}
