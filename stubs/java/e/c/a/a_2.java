package e.c.a;

/**
 * Stand-in for the Crashlytics kit handed to the Fabric starter; it reports nothing.
 */
public class a_2 {
}
