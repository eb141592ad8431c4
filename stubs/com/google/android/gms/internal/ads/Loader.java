// Stand-in for Loader, an interface of Google Mobile Ads' internals (not served) that ads.client's
// EmptyLoader implements; it declares nothing and the project calls nothing on it.
package com.google.android.gms.internal.ads;

public interface Loader {
}
