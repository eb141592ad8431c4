/*
 * Ad events delivered as calls across a process boundary. A failed load can arrive either as a
 * bare int error code or as an AdErrorParcel that carries both code and message.
 */
package ads.client;

import android.os.IInterface;

/**
 * Binder interface for an ad's events, sent by AdListenerProxy and served by AdListenerStub. The
 * methods are listed in the order of their transaction codes, 1 to 9.
 */
public interface AdListener extends IInterface {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdOpened();

    void onAdClicked();

    void onAdLoaded();

    void onAdImpression();

    void onAdFailedToLoadWithError(AdErrorParcel adErrorParcel);

    void onAdSwipeGestureClicked();
}
