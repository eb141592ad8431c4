package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;

import app.ui3.BuyTokensFragment;

/**
 * Load callback for the interstitial ad. On success the ad is stored and shown at once.
 */
public final class InterstitialLoadCallback extends v4.b_2 {
    public final MainActivity activity;
    public final BuyTokensFragment.StateListener listener;

    public InterstitialLoadCallback(MainActivity activity, BuyTokensFragment.StateListener stateListener) {
        this.activity = activity;
        this.listener = stateListener;
    }

    @Override
    public final void b(l4.j_2 loadError) {
        MainActivity mainActivity = this.activity;
        // On a failed load, any stored ad is cleared, a toast tells the user and the code and
        // message go to the crash reporter.
        mainActivity.interstitialAd = null;
        Toast.makeText(mainActivity, mainActivity.getString(R.string.lacks_ads), 0).show();
        ac.g_2 crashReporter = ac.g_2.j();
        Throwable throwable = new Throwable("Interstitial|Code:" + loadError.a + "|Message:" + loadError.b);
        crashReporter.a(throwable);
    }

    @Override
    public final void c(Object obj) {
        v4.a_2 interstitialAd = (v4.a_2) obj;
        BuyTokensFragment.StateListener stateListener = this.listener;
        // showLoading runs before the ad is stored and shown.
        stateListener.showLoading();
        MainActivity mainActivity = this.activity;
        mainActivity.interstitialAd = interstitialAd;
        // The full-screen callback is attached before the ad is shown, so dismissal still grants
        // tokens.
        interstitialAd.c(new InterstitialAdCallback(mainActivity, stateListener));
        v4.a_2 loadedAd = mainActivity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.e(mainActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
