package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.ce_2;

/**
 * Codes must match FullScreenContentCallbackStub.s4: 1 failed to show with error parcel, 2 showed,
 * 3 impression, 4 dismissed, 5 clicked.
 */
public final class FullScreenContentCallbackProxy extends ae_2 implements FullScreenContentCallback {
    public FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdErrorParcel error) {
        Parcel data = D();
        ce_2.c(data, error);
        k0(data, 1);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        k0(D(), 4);
    }

    @Override
    public final void onAdImpression() {
        k0(D(), 3);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        k0(D(), 2);
    }

    @Override
    public final void onAdClicked() {
        k0(D(), 5);
    }
}
