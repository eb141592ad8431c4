package ads.client;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.be_2;

public abstract class OutOfContextTesterStub extends be_2 implements OutOfContextTester {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean s4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        OutOfContextTester tester = this;
        // Reads in the proxy's write order: the action string first, then the two wrappers.
        tester.runTest(data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
