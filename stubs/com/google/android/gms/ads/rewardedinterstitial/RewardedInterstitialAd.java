// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not usable here): its
// public API as far as the app uses it. No ad is fetched: see MobileAds.java.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedInterstitialAd() {
    }

    /** Delivers the ad, or for an empty ad unit id an invalid-request error (code 1), on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId)) {
            main.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id")));
        } else {
            // Any non-empty id yields an ad with no request made, while the library fetches one
            // and can fail for lack of fill.
            main.post(() -> loadCallback.onAdLoaded(new RewardedInterstitialAd()));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /** Reports the ad shown, hands the listener one reward and then reports the ad dismissed, on the main looper. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = this.fullScreenContentCallback;
        // The activity is ignored and nothing is drawn; every show grants a reward of 1 at once,
        // unlike a real ad the user must watch.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
