/*
 * Mutable holder of the request values a caller may set. build turns them into an AdRequestParcel
 * and fills every other field with a fixed value: version 8, -1 for the timestamp and the
 * child-directed flag, false for the other booleans, and null elsewhere.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcelBuilder {
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();
    public boolean isTestDevice = false;
    public int requestType = -1;
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final ArrayList neighboringContentUrls = new ArrayList();
    public int mediaCategory = -1;
    public String contentUrlOrigin = null;
    public final ArrayList supportedCustomFields = new ArrayList();
    public int gaidFlag = 60000;

    public final AdRequestParcel build() {
        // The builder's own Bundle and list objects are handed over uncopied, so parcels built
        // from one builder share them, and later edits reach all of them.
        return new AdRequestParcel(8, -1L, this.extras, -1, this.keywords, this.isTestDevice, this.requestType, false, null, null, null, null, this.networkExtras, this.customTargeting, this.neighboringContentUrls, null, null, false, null, this.mediaCategory, this.contentUrlOrigin, this.supportedCustomFields, this.gaidFlag, null);
    }
}
