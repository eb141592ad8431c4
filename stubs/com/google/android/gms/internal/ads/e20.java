// Stand-in for the signal generator binder interface of Google Mobile Ads' internals (named e20 in
// the project's ads.client files), which has no public name in any served artifact. The project
// calls nothing on it.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface e20 extends IInterface {
}
