/*
 * Receiving side of OutOfContextTester that accepts only code 1 and passes the decoded string and
 * two wrappers to the abstract runTest.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AidlStub;

public abstract class OutOfContextTesterStub extends AidlStub implements OutOfContextTester {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean dispatchCall(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Arguments are read in the order the proxy writes them, and each binder is wrapped by
        // IObjectWrapper.Stub.asInterface.
        runTest(data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
