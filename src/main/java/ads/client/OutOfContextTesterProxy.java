package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.ce_2;

public final class OutOfContextTesterProxy extends ae_2 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void runTest(String action, IObjectWrapper wrapper, IObjectWrapper wrapper2) {
        Parcel data = D();
        data.writeString(action);
        ce_2.e(data, wrapper);
        ce_2.e(data, wrapper2);
        k0(data, 1);
    }
}
