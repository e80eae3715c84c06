/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a plain local replacement
 * with no network, so the app's ad code runs here. Only the members the app calls.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
