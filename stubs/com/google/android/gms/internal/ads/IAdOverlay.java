// Stand-in for the ad overlay binder interface of Google Mobile Ads' internals, which has no public
// name in any served artifact. The project calls nothing on it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IAdOverlay extends IInterface {
}
