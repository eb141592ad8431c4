// Stand-in for the rewarded ad binder interface of Google Mobile Ads' internals (named h00 in the
// project's ads.client files), which has no public name in any served artifact. The project calls
// nothing on it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface h00 extends IInterface {
}
