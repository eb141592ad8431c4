package ads.client;

import android.os.IInterface;

/**
 * Single-call binder interface, sent by OutOfContextTesterProxy and served by
 * OutOfContextTesterStub.
 */
public interface OutOfContextTester extends IInterface {
    void runTest(String str, t5.IWrapper wrapper, t5.IWrapper wrapper2);
}
