package ads.client;

import android.os.IInterface;

/**
 * Binder interface that AdsClientApi.getApplicationVersionManager returns. The project calls nothing on it.
 */
public interface IApplicationVersionManager extends IInterface {
}
