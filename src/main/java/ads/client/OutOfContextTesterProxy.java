/*
 * Sends runTest across the binder as transaction code 1, writing the action string and then the
 * two wrappers in the order OutOfContextTesterStub reads them.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlProxy;

public final class OutOfContextTesterProxy extends AidlProxy implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void runTest(String action, IObjectWrapper wrapper, IObjectWrapper wrapper2) {
        Parcel data = obtainRequest();
        data.writeString(action);
        // Each wrapper is written as an interface, and the stub reads it back with
        // readStrongBinder.
        AidlParcels.writeInterface(data, wrapper);
        AidlParcels.writeInterface(data, wrapper2);
        call(data, 1);
    }
}
