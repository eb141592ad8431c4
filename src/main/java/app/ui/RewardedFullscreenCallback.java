package app.ui;

import android.util.Log;

import com.cyvonex.aia.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for the rewarded interstitial: dismissal and failure to show both clear the
 * activity's rewardedInterstitialAd, and the other events only log. Nothing here adds tokens; that
 * happens in RewardedEarnedCallback when the reward is earned.
 */
public final class RewardedFullscreenCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public RewardedFullscreenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        this.activity.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        this.activity.rewardedInterstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
