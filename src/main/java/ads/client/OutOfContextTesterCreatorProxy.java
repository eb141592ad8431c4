package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.eu;

public final class OutOfContextTesterCreatorProxy extends ae_2 {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester newOutOfContextTester(ObjectWrapper context, eu config) {
        OutOfContextTester outOfContextTester;
        Parcel data = D();
        ce_2.e(data, context);
        ce_2.e(data, config);
        // Client version is sent as a fixed int, the same number VersionInfoParcel uses by
        // default.
        data.writeInt(230500000);
        Parcel reply = j0(data, 1);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply yields a null tester rather than a proxy.
        if (binder == null) {
            outOfContextTester = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // Uses the in-process object when there is one, otherwise wraps the binder in
            // OutOfContextTesterProxy.
            if (local instanceof OutOfContextTester) {
                outOfContextTester = (OutOfContextTester) local;
            } else {
                outOfContextTester = new OutOfContextTesterProxy(binder);
            }
        }
        // Recycled only after the binder has been read, so reply must not be touched afterwards.
        reply.recycle();
        return outOfContextTester;
    }
}
