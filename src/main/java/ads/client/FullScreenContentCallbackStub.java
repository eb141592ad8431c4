/*
 * Receiving side of the full-screen content callback, turning each transaction code from
 * FullScreenContentCallbackProxy into the matching callback. Code 1 is the only one with a
 * payload, read before the callback runs. Any code outside 1 to 5 returns false with nothing
 * written to reply.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlStub;

public abstract class FullScreenContentCallbackStub extends AidlStub implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchCall(int code, Parcel data, Parcel reply) {
        AdErrorParcel error;
        switch (code) {
            case 1:
                error = AidlParcels.readNullable(data, AdErrorParcel.CREATOR);
                // The leftover-data check runs before the callback, so a payload that fails it
                // never reaches the callback.
                AidlParcels.enforceNoDataAvail(data);
                ((FullScreenContentCallbackListener) this).onAdFailedToShowFullScreenContent(error);
                break;
            case 2:
                ((FullScreenContentCallbackListener) this).onAdShowedFullScreenContent();
                break;
            case 3:
                ((FullScreenContentCallbackListener) this).onAdImpression();
                break;
            case 4:
                ((FullScreenContentCallbackListener) this).onAdDismissedFullScreenContent();
                break;
            case 5:
                ((FullScreenContentCallbackListener) this).onAdClicked();
                break;
            default:
                return false;
        }
        // Reached only after a handled code's callback returns.
        reply.writeNoException();
        return true;
    }
}
