package android.support.v4.app;

/**
 * Stand-in for the Android support library's Fragment: Glide's with(...) overloads name it, so
 * the compiler needs the class; the app makes none.
 */
public class Fragment {
}
