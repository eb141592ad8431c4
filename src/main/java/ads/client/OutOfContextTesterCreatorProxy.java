/*
 * Proxy for the creator interface. newOutOfContextTester sends a context wrapper and an adapter
 * creator, receives a binder back, and turns it into an OutOfContextTester, either the local
 * object or a proxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AidlParcels;
import com.google.android.gms.internal.ads.AidlProxy;
import com.google.android.gms.internal.ads.IAdapterCreator;

public final class OutOfContextTesterCreatorProxy extends AidlProxy {
    public OutOfContextTesterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester newOutOfContextTester(ObjectWrapper context, IAdapterCreator adapterCreator) {
        OutOfContextTester outOfContextTester;
        Parcel data = obtainRequest();
        AidlParcels.writeInterface(data, context);
        AidlParcels.writeInterface(data, adapterCreator);
        // A fixed int follows the two interfaces, and the receiver reads it in this position; the
        // same constant is VersionInfoParcel's default code.
        data.writeInt(230500000);
        // callForReply is used because the result binder has to be read from the reply.
        Parcel reply = callForReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply gives a null tester, not a proxy.
        if (binder == null) {
            outOfContextTester = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (local instanceof OutOfContextTester) {
                outOfContextTester = (OutOfContextTester) local;
            } else {
                outOfContextTester = new OutOfContextTesterProxy(binder);
            }
        }
        // Recycled only after the binder is read, so the returned tester does not depend on the
        // reply parcel.
        reply.recycle();
        return outOfContextTester;
    }
}
