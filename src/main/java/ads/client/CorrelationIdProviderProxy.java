/*
 * Binds a remote binder to the ICorrelationIdProvider descriptor and declares no calls beyond
 * those AidlProxy supplies.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.AidlProxy;

public final class CorrelationIdProviderProxy extends AidlProxy {
    public CorrelationIdProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
