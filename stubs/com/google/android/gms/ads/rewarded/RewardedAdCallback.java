/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a plain local replacement
 * with no network, so the app's ad code runs here. Only the members the app calls.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
