/*
 * Client-side proxy that turns each AdListener callback into a binder transaction under the
 * IAdListener descriptor. Every method takes a fresh request parcel from obtainRequest, writes its
 * arguments if it has any, and hands the parcel to call with the code that the class comment
 * lists.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlProxy;

/**
 * Each callback's transaction code must match the switch in AdListenerStub.dispatchCall: 1 closed, 2 failed
 * with int, 3 left application, 4 opened, 5 clicked, 6 loaded, 7 impression, 8 failed with error
 * parcel, 9 swipe click.
 */
public final class AdListenerProxy extends AidlProxy implements AdListener {
    public AdListenerProxy(IBinder remote) {
        // Same descriptor string as AdListenerStub, so both ends name one interface.
        super(remote, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = obtainRequest();
        // The int is the only payload, and the stub reads it back with readInt before calling
        // onAdFailedToLoad.
        data.writeInt(errorCode);
        call(data, 2);
    }

    @Override
    public final void onAdLoaded() {
        call(obtainRequest(), 6);
    }

    @Override
    public final void onAdLeftApplication() {
        call(obtainRequest(), 3);
    }

    @Override
    public final void onAdOpened() {
        call(obtainRequest(), 4);
    }

    @Override
    public final void onAdClosed() {
        call(obtainRequest(), 1);
    }

    @Override
    public final void onAdImpression() {
        call(obtainRequest(), 7);
    }

    @Override
    public final void onAdClicked() {
        call(obtainRequest(), 5);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        call(obtainRequest(), 9);
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorParcel adErrorParcel) {
        Parcel data = obtainRequest();
        // writeNullable lets a null error parcel travel, and the stub reads it back with
        // readNullable.
        AidlParcels.writeNullable(data, adErrorParcel);
        call(data, 8);
    }
}
