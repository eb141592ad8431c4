/*
 * Receiving side of IAdListener. dispatchCall maps each transaction code to one AdListener
 * callback, which a subclass implements. It reads arguments in the order AdListenerProxy writes
 * them.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlStub;

public abstract class AdListenerStub extends AidlStub implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchCall(int code, Parcel data, Parcel reply) {
        AdErrorParcel error;
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2:
                int errorCode = data.readInt();
                // Runs only after the argument is read, so the payload is checked for leftover
                // data before the callback runs.
                AidlParcels.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            case 3:
                onAdLeftApplication();
                break;
            case 4:
                onAdOpened();
                break;
            case 5:
                onAdClicked();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                error = AidlParcels.readNullable(data, AdErrorParcel.CREATOR);
                AidlParcels.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(error);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            // An unknown code returns false without touching reply, so the call counts as not
            // handled.
            default:
                return false;
        }
        // Written only after the callback returns normally; if the callback throws, this header is
        // skipped.
        reply.writeNoException();
        return true;
    }
}
