/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a plain local replacement
 * with no network, so the app's ad code runs here. Only the members the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** Set by tests alone: while true, every load finds no ad to fill. */
    public static boolean testNoFill = false;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
