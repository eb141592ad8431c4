/*
 * Immutable ad request sent across a binder as a safe parcel. The constructor stores each value as
 * given, except for three collections it swaps for empty ones when they are null. equals and
 * hashCode cover the same twenty-three fields. writeToParcel lays all twenty-four fields out under
 * ids 1 to 24 in declaration order.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel extends AbstractSafeParcelable {
    /**
     * Reader paired with writeToParcel; its field ids must stay in step with the ids written
     * there.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    /**
     * Written under id 1; AdRequestParcelBuilder always sets it to 8.
     */
    public final int versionCode;

    @Deprecated
    public final long timestamp;

    public final Bundle extras;

    @Deprecated
    public final int tagForChildDirectedTreatment;

    /**
     * Raw List written with writeStringList; a null is kept as is by the constructor.
     */
    public final List keywords;

    public final boolean isTestDevice;

    public final int requestType;

    public final boolean manualImpressionsEnabled;

    public final String contentUrl;

    public final SearchAdRequestParcel searchAdRequest;

    public final Location location;

    public final String requestAgent;

    public final Bundle networkExtras;

    /**
     * Unlike extras and networkExtras, a null here is kept, so code reading customTargeting must
     * allow for null.
     */
    public final Bundle customTargeting;

    public final List neighboringContentUrls;

    public final String publisherId;

    public final String adUnitId;

    @Deprecated
    public final boolean forceNonPersonalized;

    /**
     * Serialized under id 19 but left out of equals and hashCode.
     */
    public final TargetingPrefsParcel targetingPrefs;

    public final int mediaCategory;

    public final String contentUrlOrigin;

    public final List supportedCustomFields;

    public final int gaidFlag;

    public final String mediationConfig;

    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int tagForChildDirectedTreatment, List keywords, boolean isTestDevice, int requestType, boolean manualImpressionsEnabled, String contentUrl, SearchAdRequestParcel searchAdRequest, Location location, String requestAgent, Bundle networkExtras, Bundle customTargeting, List neighboringContentUrls, String publisherId, String adUnitId, boolean forceNonPersonalized, TargetingPrefsParcel targetingPrefs, int mediaCategory, String contentUrlOrigin, List supportedCustomFields, int gaidFlag, String mediationConfig) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // A null becomes a new empty Bundle, so extras, networkExtras and supportedCustomFields
        // are never null after construction.
        this.extras = extras == null ? new Bundle() : extras;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        // Lists and Bundles are stored by reference, not copied, so later changes by the caller
        // show through this object.
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.requestType = requestType;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.contentUrl = contentUrl;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.requestAgent = requestAgent;
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.customTargeting = customTargeting;
        this.neighboringContentUrls = neighboringContentUrls;
        this.publisherId = publisherId;
        this.adUnitId = adUnitId;
        this.forceNonPersonalized = forceNonPersonalized;
        this.targetingPrefs = targetingPrefs;
        this.mediaCategory = mediaCategory;
        this.contentUrlOrigin = contentUrlOrigin;
        this.supportedCustomFields = supportedCustomFields == null ? new ArrayList() : supportedCustomFields;
        this.gaidFlag = gaidFlag;
        this.mediationConfig = mediationConfig;
    }

    /**
     * A null obj fails the instanceof check and returns false. Every field except targetingPrefs
     * is compared, so two requests that differ only there count as equal. The three Bundles go
     * through Objects.checkBundlesEquality, all other objects through Objects.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel) obj;
        // Fields are compared in declaration order with &&, so the first mismatch ends the check.
        return this.versionCode == other.versionCode && this.timestamp == other.timestamp && Objects.checkBundlesEquality(this.extras, other.extras) && this.tagForChildDirectedTreatment == other.tagForChildDirectedTreatment && Objects.equal(this.keywords, other.keywords) && this.isTestDevice == other.isTestDevice && this.requestType == other.requestType && this.manualImpressionsEnabled == other.manualImpressionsEnabled && Objects.equal(this.contentUrl, other.contentUrl) && Objects.equal(this.searchAdRequest, other.searchAdRequest) && Objects.equal(this.location, other.location) && Objects.equal(this.requestAgent, other.requestAgent) && Objects.checkBundlesEquality(this.networkExtras, other.networkExtras) && Objects.checkBundlesEquality(this.customTargeting, other.customTargeting) && Objects.equal(this.neighboringContentUrls, other.neighboringContentUrls) && Objects.equal(this.publisherId, other.publisherId) && Objects.equal(this.adUnitId, other.adUnitId) && this.forceNonPersonalized == other.forceNonPersonalized && this.mediaCategory == other.mediaCategory && Objects.equal(this.contentUrlOrigin, other.contentUrlOrigin) && Objects.equal(this.supportedCustomFields, other.supportedCustomFields) && this.gaidFlag == other.gaidFlag && Objects.equal(this.mediationConfig, other.mediationConfig);
    }

    @Override
    public final int hashCode() {
        // Boxes the same twenty-three values that equals compares; targetingPrefs is left out here
        // too.
        return Arrays.hashCode(new Object[]{this.versionCode, this.timestamp, this.extras, this.tagForChildDirectedTreatment, this.keywords, this.isTestDevice, this.requestType, this.manualImpressionsEnabled, this.contentUrl, this.searchAdRequest, this.location, this.requestAgent, this.networkExtras, this.customTargeting, this.neighboringContentUrls, this.publisherId, this.adUnitId, this.forceNonPersonalized, this.mediaCategory, this.contentUrlOrigin, this.supportedCustomFields, this.gaidFlag, this.mediationConfig});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to fill in
        // the object's total length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        // With the false flag, a null value writes no field at all, so the reader sees the id as
        // absent and keeps its default.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.writeInt(parcel, 4, this.tagForChildDirectedTreatment);
        SafeParcelWriter.writeStringList(parcel, 5, this.keywords, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.isTestDevice);
        SafeParcelWriter.writeInt(parcel, 7, this.requestType);
        SafeParcelWriter.writeBoolean(parcel, 8, this.manualImpressionsEnabled);
        SafeParcelWriter.writeString(parcel, 9, this.contentUrl, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.searchAdRequest, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.requestAgent, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.networkExtras, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.customTargeting, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.neighboringContentUrls, false);
        SafeParcelWriter.writeString(parcel, 16, this.publisherId, false);
        SafeParcelWriter.writeString(parcel, 17, this.adUnitId, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.forceNonPersonalized);
        // Written even though equals ignores it, so a round trip through the parcel preserves it.
        SafeParcelWriter.writeParcelable(parcel, 19, this.targetingPrefs, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.mediaCategory);
        SafeParcelWriter.writeString(parcel, 21, this.contentUrlOrigin, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.supportedCustomFields, false);
        SafeParcelWriter.writeInt(parcel, 23, this.gaidFlag);
        SafeParcelWriter.writeString(parcel, 24, this.mediationConfig, false);
        // Must come last, after id 24, to close the header opened at start.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
