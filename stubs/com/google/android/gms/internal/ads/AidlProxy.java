// Stand-in for the AIDL proxy base of Google Mobile Ads' internals, which has no public name in any
// served artifact. It sends each call through IBinder.transact: a request parcel starting with the
// interface token, a reply that carries the callee's exception, if any.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public AidlProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** A new request parcel holding the interface token. */
    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Sends the call and returns the reply after its exception header; the caller recycles it. */
    public final Parcel callForReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a call that returns nothing. */
    public final void call(Parcel data, int code) {
        callForReply(data, code).recycle();
    }
}
