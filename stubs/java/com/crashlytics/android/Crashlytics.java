package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit handed to the Fabric starter; it reports nothing.
 */
public class Crashlytics {
}
