package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.jx;

/**
 * Binder factory interface. Every method takes the caller's wrapper first, and all but
 * createOverlay and createViewDelegate also take a client version int.
 */
public interface AdsClientApi extends IInterface {
    AdManager createBannerAdManager(t5.IWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);

    h00 createRewardedAd(t5.IWrapper wrapper, String adUnitId, eu config, int clientVersion);

    OutOfContextTester createOutOfContextTester(t5.IWrapper wrapper, eu config, int clientVersion);

    AdManager createInterstitialAdManager(t5.IWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);

    jx createOverlay(t5.IWrapper wrapper);

    /**
     * Unlike the other ad manager factories, the search variant takes no eu config.
     */
    AdManager createSearchAdManager(t5.IWrapper wrapper, AdSizeParcel adSize, String adUnitId, int clientVersion);

    IApplicationVersionManager getApplicationVersionManager(t5.IWrapper wrapper, int clientVersion);

    AdLoaderBuilder createAdLoaderBuilder(t5.IWrapper wrapper, String adUnitId, eu config, int clientVersion);

    in createViewDelegate(t5.IWrapper wrapper, t5.IWrapper wrapper2);

    e20 createSignalGenerator(t5.IWrapper wrapper, eu config, int clientVersion);

    bx createPurchaseManager(t5.IWrapper wrapper, eu config, int clientVersion);

    AdManager createAppOpenAdManager(t5.IWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);
}
