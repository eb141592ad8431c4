/*
 * Events of an ad covering the whole screen, from showing, or failing to show, through impression
 * and click to dismissal. A show failure carries an AdErrorParcel holding code and message.
 */
package ads.client;

import android.os.IInterface;

/**
 * Binder interface for a full-screen ad's events, sent by FullScreenContentCallbackProxy and
 * served by FullScreenContentCallbackStub. The methods are listed in the order of their
 * transaction codes, 1 to 5.
 */
public interface FullScreenContentCallback extends IInterface {
    void onAdFailedToShowFullScreenContent(AdErrorParcel error);

    void onAdShowedFullScreenContent();

    void onAdImpression();

    void onAdDismissedFullScreenContent();

    void onAdClicked();
}
