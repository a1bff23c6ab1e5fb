package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network: an ad, as handed to ad listeners. Ads never load here.
 */
public interface Ad {
}
