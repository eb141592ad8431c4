package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import app.ui3.BuyTokensFragment;

/**
 * Load callback for the rewarded interstitial. The listener may be null. On success the ad is
 * shown at once with a reward callback.
 */
public final class RewardedLoadCallback extends d5.b_2 {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public RewardedLoadCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.listener = stateListener;
        this.activity = activity;
    }

    @Override
    public final void b(l4.j_2 loadError) {
        BuyTokensFragment.StateListener stateListener = this.listener;
        // showLoading runs on failure as well as on success, always before the rest of the
        // handling.
        if (stateListener != null) {
            stateListener.showLoading();
        }
        Log.d("TAG", loadError.toString());
        MainActivity activity = this.activity;
        activity.rewardedInterstitialAd = null;
        Toast.makeText(activity, activity.getString(R.string.lacks_ads), 0).show();
        ac.g_2 crashReporter = ac.g_2.j();
        // The report carries the ad code and message, for example
        // "RewardedInterstitial|Code:3|Message:No fill".
        Throwable throwable = new Throwable("RewardedInterstitial|Code:" + loadError.a + "|Message:" + loadError.b);
        crashReporter.a(throwable);
    }

    @Override
    public final void c(Object obj) {
        d5.a_2 rewardedInterstitialAd = (d5.a_2) obj;
        BuyTokensFragment.StateListener stateListener = this.listener;
        if (stateListener != null) {
            stateListener.showLoading();
        }
        MainActivity activity = this.activity;
        activity.rewardedInterstitialAd = rewardedInterstitialAd;
        // The full-screen callback is attached before the ad is shown, so dismissal clears the
        // stored ad.
        rewardedInterstitialAd.c(new RewardedFullscreenCallback(activity));
        d5.a_2 rewardedAd = activity.rewardedInterstitialAd;
        if (rewardedAd != null) {
            rewardedAd.d(activity, new RewardedEarnedCallback(activity, stateListener));
        }
    }
}
