/*
 * Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a plain local replacement
 * with no network, so the app's ad code runs here. Only the members the app calls.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    /** The error code for a load that found no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = !AdRequest.testNoFill;
        if (loaded) callback.onRewardedAdLoaded();
        else callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Plays a ready ad to its end: opened, one reward earned, closed; an ad is shown once. */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) return;
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return "hints";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        callback.onRewardedAdClosed();
    }
}
