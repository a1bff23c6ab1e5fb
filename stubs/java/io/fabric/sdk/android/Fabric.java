package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the Fabric crash-reporting starter: there is no crash service here, so starting it
 * does nothing.
 */
public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
