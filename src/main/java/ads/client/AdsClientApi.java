/*
 * Binder interface of factories for ad-side objects. Each method takes an IObjectWrapper and
 * returns a manager, ad, overlay or helper. The banner, interstitial, search and app open
 * factories all return AdManager. Most methods also take an int client version, and several take
 * an IAdapterCreator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.IAdOverlay;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.IInAppPurchaseManager;
import com.google.android.gms.internal.ads.INativeAdViewDelegate;
import com.google.android.gms.internal.ads.IRewardedAd;
import com.google.android.gms.internal.ads.ISignalGenerator;

public interface AdsClientApi extends IInterface {
    AdManager createBannerAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);

    IRewardedAd createRewardedAd(IObjectWrapper wrapper, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);

    OutOfContextTester createOutOfContextTester(IObjectWrapper wrapper, IAdapterCreator adapterCreator, int clientVersion);

    AdManager createInterstitialAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);

    /**
     * Takes only the wrapper, with no client version or adapter creator.
     */
    IAdOverlay createOverlay(IObjectWrapper wrapper);

    /**
     * Unlike the other ad manager factories, the search variant takes no adapter creator.
     */
    AdManager createSearchAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, int clientVersion);

    /**
     * Takes no ad unit id or adapter creator, only the wrapper and the version.
     */
    IApplicationVersionManager getApplicationVersionManager(IObjectWrapper wrapper, int clientVersion);

    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper wrapper, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);

    /**
     * Takes two wrappers and no client version.
     */
    INativeAdViewDelegate createViewDelegate(IObjectWrapper wrapper, IObjectWrapper wrapper2);

    ISignalGenerator createSignalGenerator(IObjectWrapper wrapper, IAdapterCreator adapterCreator, int clientVersion);

    IInAppPurchaseManager createPurchaseManager(IObjectWrapper wrapper, IAdapterCreator adapterCreator, int clientVersion);

    AdManager createAppOpenAdManager(IObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion);
}
