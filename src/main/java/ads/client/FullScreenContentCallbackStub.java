package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.ce_2;

public abstract class FullScreenContentCallbackStub extends be_2 implements FullScreenContentCallback {
    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    /**
     * Calls go through a cast to FullScreenContentCallbackListener, so a concrete subclass must be
     * that type, or every handled code throws ClassCastException. The codes match
     * FullScreenContentCallbackProxy; any other code returns false with no reply written.
     */
    @Override
    public final boolean s4(int code, Parcel data, Parcel reply) {
        AdErrorParcel error;
        switch (code) {
            case 1:
                // The error parcel is read before the listener is called, in the proxy's write
                // position.
                error = (AdErrorParcel) ce_2.a(data, AdErrorParcel.CREATOR);
                ce_2.b(data);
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
        reply.writeNoException();
        return true;
    }
}
