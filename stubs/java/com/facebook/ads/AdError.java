package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network: the error handed to a listener when an ad fails.
 */
public class AdError {
}
