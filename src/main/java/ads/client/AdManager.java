package ads.client;

import android.os.IInterface;

/**
 * Binder interface of an ad manager, made by the AdsClientApi factories. The project calls nothing on it.
 */
public interface AdManager extends IInterface {
}
