package ads.client;

import com.google.android.gms.internal.ads.Loader;

/**
 * Declares nothing and adds no behaviour of its own to Loader.
 */
public final class EmptyLoader implements Loader {
}
