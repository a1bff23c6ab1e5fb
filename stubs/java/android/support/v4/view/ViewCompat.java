package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the Android support library's ViewCompat: the one constant the app reads.
 */
public class ViewCompat {
    public static final int MEASURED_STATE_MASK = View.MEASURED_STATE_MASK;
}
