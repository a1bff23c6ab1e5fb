package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network: ad settings. Ads never load here, so test devices are
 * only noted.
 */
public class AdSettings {

    /**
     * Keeps nothing, unlike the SDK, which records the hash so that device gets test ads.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
