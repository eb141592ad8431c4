package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.iw0;

public abstract class OutOfContextTesterStub extends be_2 implements OutOfContextTester {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean s4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // The cast means every concrete subclass must also be an iw0, or code 1 throws
        // ClassCastException.
        iw0 tester = (iw0) this;
        // Reads in the proxy's write order: the action string first, then the two wrappers.
        tester.runTest(data.readString(), t5.IWrapper.Stub.asInterface(data.readStrongBinder()), a4.ParcelHelper.readWrapper(data, data));
        reply.writeNoException();
        return true;
    }
}
