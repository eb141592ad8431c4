/*
 * Full-screen callback for the interstitial shown by InterstitialLoadCallback. The click,
 * impression and shown events only log, while dismissal and failure to show both clear the
 * activity's interstitialAd. Only dismissal calls addTokens with 100 and then onRetry on the
 * listener.
 */
package app.ui;

import android.util.Log;

import com.cyvonex.aia.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ui3.BuyTokensFragment;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public InterstitialAdCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void onAdClicked() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        MainActivity mainActivity = this.activity;
        // Cleared before addTokens and onRetry run, so code they reach finds no ad held.
        mainActivity.interstitialAd = null;
        MainActivity.addTokens(mainActivity, 100);
        BuyTokensFragment.StateListener stateListener = this.listener;
        stateListener.onRetry();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // A failed show adds no tokens and does not notify the listener.
        this.activity.interstitialAd = null;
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
