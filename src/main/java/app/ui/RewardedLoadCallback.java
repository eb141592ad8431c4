/*
 * Load callback for a rewarded interstitial ad. On success it stores the ad in the activity,
 * attaches a RewardedFullscreenCallback, and shows the ad with a RewardedEarnedCallback that adds
 * the reward. On failure it clears the stored ad, shows the lacks_ads toast and records a
 * non-fatal Crashlytics report. Both paths first call showLoading when a listener is given, and
 * the listener may be null.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui3.BuyTokensFragment;

public final class RewardedLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public RewardedLoadCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.listener = stateListener;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        BuyTokensFragment.StateListener stateListener = this.listener;
        if (stateListener != null) {
            stateListener.showLoading();
        }
        // The whole LoadAdError is logged here, while the report below keeps only its code and
        // message.
        Log.d("TAG", loadError.toString());
        MainActivity activity = this.activity;
        activity.rewardedInterstitialAd = null;
        Toast.makeText(activity, activity.getString(R.string.lacks_ads), Toast.LENGTH_SHORT).show();
        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
        // For code 1 and message "m" the reported text is "RewardedInterstitial|Code:1|Message:m".
        Throwable throwable = new Throwable("RewardedInterstitial|Code:" + loadError.getCode() + "|Message:" + loadError.getMessage());
        crashReporter.recordException(throwable);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        BuyTokensFragment.StateListener stateListener = this.listener;
        if (stateListener != null) {
            stateListener.showLoading();
        }
        MainActivity activity = this.activity;
        activity.rewardedInterstitialAd = rewardedInterstitialAd;
        // The full-screen callback is set before show so its dismissal and failure handlers clear
        // the stored ad.
        rewardedInterstitialAd.setFullScreenContentCallback(new RewardedFullscreenCallback(activity));
        RewardedInterstitialAd rewardedAd = activity.rewardedInterstitialAd;
        if (rewardedAd != null) {
            // The same, possibly null, listener is passed on so the earned-reward callback can
            // call onRetry after adding tokens.
            rewardedAd.show(activity, new RewardedEarnedCallback(activity, stateListener));
        }
    }
}
