/*
 * Proxy side of the full-screen content callback. Each method writes its payload, if any, into a
 * fresh request parcel and sends it with the code that the class comment gives.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlProxy;

/**
 * Codes must match FullScreenContentCallbackStub.dispatchCall: 1 failed to show with error parcel, 2 showed,
 * 3 impression, 4 dismissed, 5 clicked.
 */
public final class FullScreenContentCallbackProxy extends AidlProxy implements FullScreenContentCallback {
    public FullScreenContentCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdErrorParcel error) {
        Parcel data = obtainRequest();
        // Only the failure callback carries data; writeNullable lets a null error through, and the
        // stub reads it back with readNullable.
        AidlParcels.writeNullable(data, error);
        call(data, 1);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        call(obtainRequest(), 4);
    }

    @Override
    public final void onAdImpression() {
        call(obtainRequest(), 3);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        call(obtainRequest(), 2);
    }

    @Override
    public final void onAdClicked() {
        call(obtainRequest(), 5);
    }
}
