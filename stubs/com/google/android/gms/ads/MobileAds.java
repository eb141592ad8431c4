// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not usable here): its
// public API as far as the app uses it. The ad service is not rebuilt: initialize completes at
// once, load delivers an ad on the main looper (or a LoadAdError for an empty ad unit id), and
// show reports the ad shown and then dismissed, a rewarded one handing out one reward in between.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Reports completion on the main looper; there are no mediation adapters to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The context goes unused, while the SDK's initialize sets itself up with it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
