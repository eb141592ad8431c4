package ads.client;

import android.os.IInterface;

/**
 * Binder interface that AdsClientApi.createAdLoaderBuilder returns. The project calls nothing on it.
 */
public interface AdLoaderBuilder extends IInterface {
}
