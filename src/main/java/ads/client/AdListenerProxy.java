package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.ce_2;

/**
 * Each callback's transaction code must match the switch in AdListenerStub.s4: 1 closed, 2 failed
 * with int, 3 left application, 4 opened, 5 clicked, 6 loaded, 7 impression, 8 failed with error
 * parcel, 9 swipe click.
 */
public final class AdListenerProxy extends ae_2 implements AdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = D();
        data.writeInt(errorCode);
        k0(data, 2);
    }

    @Override
    public final void onAdLoaded() {
        k0(D(), 6);
    }

    @Override
    public final void onAdLeftApplication() {
        k0(D(), 3);
    }

    @Override
    public final void onAdOpened() {
        k0(D(), 4);
    }

    @Override
    public final void onAdClosed() {
        k0(D(), 1);
    }

    @Override
    public final void onAdImpression() {
        k0(D(), 7);
    }

    @Override
    public final void onAdClicked() {
        k0(D(), 5);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        k0(D(), 9);
    }

    @Override
    public final void onAdFailedToLoadWithError(AdErrorParcel adErrorParcel) {
        Parcel data = D();
        ce_2.c(data, adErrorParcel);
        k0(data, 8);
    }
}
