/*
 * Load callback for an interstitial ad. On success it calls showLoading on the listener, stores
 * the ad in the activity, attaches an InterstitialAdCallback built with the same activity and
 * listener, and shows the ad at once. On failure it clears the stored ad, shows the lacks_ads
 * toast and records a non-fatal report with Crashlytics.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui3.BuyTokensFragment;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public InterstitialLoadCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        Toast.makeText(mainActivity, mainActivity.getString(R.string.lacks_ads), Toast.LENGTH_SHORT).show();
        FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
        // For code 3 and message "m" the reported text is "Interstitial|Code:3|Message:m"; the
        // throwable is only recorded, never thrown.
        Throwable throwable = new Throwable("Interstitial|Code:" + loadError.getCode() + "|Message:" + loadError.getMessage());
        crashReporter.recordException(throwable);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        BuyTokensFragment.StateListener stateListener = this.listener;
        stateListener.showLoading();
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = interstitialAd;
        // The full-screen callback is attached before show so the dismissal and failure events
        // reach it.
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(mainActivity, stateListener));
        InterstitialAd loadedAd = mainActivity.interstitialAd;
        if (loadedAd != null) {
            // The ad is shown immediately over the activity instead of being kept for later.
            loadedAd.show(mainActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
