/*
 * Binder interface with one call, taking an action string and two wrapped objects.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OutOfContextTester extends IInterface {
    void runTest(String action, IObjectWrapper wrapper, IObjectWrapper wrapper2);
}
