package app.ui;

import android.util.Log;

import com.cyvonex.aia.MainActivity;

import app.ui3.BuyTokensFragment;

/**
 * Full-screen callbacks for the interstitial ad opened from the token screen.
 */
public final class InterstitialAdCallback extends kotlinx.coroutines.scheduling.g_2 {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public InterstitialAdCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void b() {
        Log.d("TAG", "Ad was clicked.");
    }

    @Override
    public final void c() {
        Log.d("TAG", "Ad dismissed fullscreen content.");
        // Dismissal is the only point that grants tokens: the stored ad is cleared, 100 tokens are
        // added and the listener retries.
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
        MainActivity.addTokens(mainActivity, 100);
        BuyTokensFragment.StateListener stateListener = this.listener;
        stateListener.onRetry();
    }

    @Override
    public final void d(l4.a_2 adError) {
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // When the ad fails to show, it is dropped and no tokens are granted.
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = null;
    }

    @Override
    public final void e() {
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public final void f() {
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
