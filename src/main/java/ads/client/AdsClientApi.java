package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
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
    AdManager createBannerAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);

    h00 createRewardedAd(IObjectWrapper wrapper, String adUnitId, eu config, int clientVersion);

    OutOfContextTester createOutOfContextTester(IObjectWrapper wrapper, eu config, int clientVersion);

    AdManager createInterstitialAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);

    jx createOverlay(IObjectWrapper wrapper);

    /**
     * Unlike the other ad manager factories, the search variant takes no eu config.
     */
    AdManager createSearchAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, int clientVersion);

    IApplicationVersionManager getApplicationVersionManager(IObjectWrapper wrapper, int clientVersion);

    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper wrapper, String adUnitId, eu config, int clientVersion);

    in createViewDelegate(IObjectWrapper wrapper, IObjectWrapper wrapper2);

    e20 createSignalGenerator(IObjectWrapper wrapper, eu config, int clientVersion);

    bx createPurchaseManager(IObjectWrapper wrapper, eu config, int clientVersion);

    AdManager createAppOpenAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, eu config, int clientVersion);
}
