/*
 * Sends each getter as a binder transaction on the remote object. Both getters go through
 * readString, which recycles the reply parcel after reading one string from it.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlProxy;

/**
 * Asks a MuteThisAdReason in another process: code 1 for the description, code 2 for the id.
 */
public final class MuteThisAdReasonProxy extends AidlProxy implements IMuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder remote) {
        // The descriptor names the interface on the other side, and both ends must use the same
        // string.
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getDescription() {
        return readString(1);
    }

    @Override
    public final String getReasonId() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = callForReply(obtainRequest(), code);
        String value = reply.readString();
        // The String has already been read out, so returning the reply Parcel to the pool leaves
        // value intact.
        reply.recycle();
        return value;
    }
}
