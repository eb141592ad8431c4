// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not usable here): its
// public API as far as the app uses it. No ad is fetched: see MobileAds.java.
package com.google.android.gms.ads.initialization;

/** The state of the mediation adapters after initialize; the stand-in has none to report. */
public interface InitializationStatus {
}
