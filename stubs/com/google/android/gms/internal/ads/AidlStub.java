// Stand-in for the AIDL stub base of Google Mobile Ads' internals, which has no public name in any
// served artifact. A Binder that checks the interface token of each call and hands it to
// dispatchCall; dispatchCall answers false for a code it does not know.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    protected AidlStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchCall(code, data, reply);
    }

    protected abstract boolean dispatchCall(int code, Parcel data, Parcel reply);
}
