package f.a.a.a;

import android.content.Context;

/**
 * Stand-in for the Fabric crash-reporting starter: there is no crash service here, so starting it
 * does nothing.
 */
public class f_2 {

    public static void a(Context context, Object... kits) {
    }
}
