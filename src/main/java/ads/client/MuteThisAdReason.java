/*
 * Holds one mute reason's two strings and serves them to in-process callers through the getters.
 * asInterface picks, for a given binder, between the local object and a MuteThisAdReasonProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AidlStub;

/**
 * Local binder object that holds one mute reason's description and id. Remote callers reach it
 * through dispatchCall.
 */
public final class MuteThisAdReason extends AidlStub implements IMuteThisAdReason {
    public final String description;
    public final String reasonId;

    public MuteThisAdReason(String description, String reasonId) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.reasonId = reasonId;
    }

    public static IMuteThisAdReason asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        // queryLocalInterface finds an object only when the binder lives in this process, so such
        // callers get the object itself; otherwise calls go through a proxy.
        return local instanceof IMuteThisAdReason ? (IMuteThisAdReason) local : new MuteThisAdReasonProxy(binder);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getReasonId() {
        return this.reasonId;
    }

    @Override
    public final boolean dispatchCall(int code, Parcel data, Parcel reply) {
        String value;
        // Code 1 answers with description and code 2 with reasonId; no request data is read for
        // either.
        if (code == 1) {
            reply.writeNoException();
            value = this.description;
        } else if (code != 2) {
            return false;
        } else {
            reply.writeNoException();
            value = this.reasonId;
        }
        // The no-exception header goes first and the string second, the order in which the reply
        // is read back.
        reply.writeString(value);
        return true;
    }
}
