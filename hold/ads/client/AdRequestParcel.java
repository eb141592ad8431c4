package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.o30;
import com.google.android.gms.internal.ads.w1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m5.ObjectUtils;
import n5.BaseParcelable;

/**
 * Parcelable ad request. Each field goes out under a fixed id from 1 to 24, and
 * AdRequestParcelCreator must read those ids the same way.
 */
public final class AdRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();

    public final int versionCode;

    @Deprecated
    public final long timestamp;

    public final Bundle extras;

    @Deprecated
    public final int tagForChildDirectedTreatment;

    public final List keywords;

    public final boolean isTestDevice;

    public final int requestType;

    public final boolean manualImpressionsEnabled;

    public final String contentUrl;

    public final SearchAdRequestParcel searchAdRequest;

    public final Location location;

    public final String requestAgent;

    public final Bundle networkExtras;

    public final Bundle customTargeting;

    public final List neighboringContentUrls;

    public final String publisherId;

    public final String adUnitId;

    @Deprecated
    public final boolean forceNonPersonalized;

    public final TargetingPrefsParcel targetingPrefs;

    public final int mediaCategory;

    public final String contentUrlOrigin;

    public final List supportedCustomFields;

    public final int gaidFlag;

    public final String mediationConfig;

    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int tagForChildDirectedTreatment, List keywords, boolean isTestDevice, int requestType, boolean manualImpressionsEnabled, String contentUrl, SearchAdRequestParcel searchAdRequest, Location location, String requestAgent, Bundle networkExtras, Bundle customTargeting, List neighboringContentUrls, String publisherId, String adUnitId, boolean forceNonPersonalized, TargetingPrefsParcel targetingPrefs, int mediaCategory, String contentUrlOrigin, List supportedCustomFields, int gaidFlag, String mediationConfig) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // After construction, extras and networkExtras are never null, because a null argument
        // becomes an empty Bundle. customTargeting gets no such default and can stay null.
        this.extras = extras == null ? new Bundle() : extras;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        // Lists and Bundles are stored as passed, not copied, so the caller's later changes show
        // through this object.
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
        // A null supportedCustomFields becomes an empty ArrayList. keywords and
        // neighboringContentUrls keep null.
        this.supportedCustomFields = supportedCustomFields == null ? new ArrayList() : supportedCustomFields;
        this.gaidFlag = gaidFlag;
        this.mediationConfig = mediationConfig;
    }

    /**
     * A null obj fails the instanceof check and returns false. Every field except targetingPrefs
     * is compared, so two requests that differ only there count as equal. The three Bundles go
     * through o30.f, all other objects through ObjectUtils.equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && o30.f(this.extras, adRequestParcel.extras) && this.tagForChildDirectedTreatment == adRequestParcel.tagForChildDirectedTreatment && ObjectUtils.equal(this.keywords, adRequestParcel.keywords) && this.isTestDevice == adRequestParcel.isTestDevice && this.requestType == adRequestParcel.requestType && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && ObjectUtils.equal(this.contentUrl, adRequestParcel.contentUrl) && ObjectUtils.equal(this.searchAdRequest, adRequestParcel.searchAdRequest) && ObjectUtils.equal(this.location, adRequestParcel.location) && ObjectUtils.equal(this.requestAgent, adRequestParcel.requestAgent) && o30.f(this.networkExtras, adRequestParcel.networkExtras) && o30.f(this.customTargeting, adRequestParcel.customTargeting) && ObjectUtils.equal(this.neighboringContentUrls, adRequestParcel.neighboringContentUrls) && ObjectUtils.equal(this.publisherId, adRequestParcel.publisherId) && ObjectUtils.equal(this.adUnitId, adRequestParcel.adUnitId) && this.forceNonPersonalized == adRequestParcel.forceNonPersonalized && this.mediaCategory == adRequestParcel.mediaCategory && ObjectUtils.equal(this.contentUrlOrigin, adRequestParcel.contentUrlOrigin) && ObjectUtils.equal(this.supportedCustomFields, adRequestParcel.supportedCustomFields) && this.gaidFlag == adRequestParcel.gaidFlag && ObjectUtils.equal(this.mediationConfig, adRequestParcel.mediationConfig);
    }

    /**
     * Covers the same fields as equals, with targetingPrefs likewise left out. When adding a
     * field, update both lists together.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.tagForChildDirectedTreatment), this.keywords, Boolean.valueOf(this.isTestDevice), Integer.valueOf(this.requestType), Boolean.valueOf(this.manualImpressionsEnabled), this.contentUrl, this.searchAdRequest, this.location, this.requestAgent, this.networkExtras, this.customTargeting, this.neighboringContentUrls, this.publisherId, this.adUnitId, Boolean.valueOf(this.forceNonPersonalized), Integer.valueOf(this.mediaCategory), this.contentUrlOrigin, this.supportedCustomFields, Integer.valueOf(this.gaidFlag), this.mediationConfig});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w1_2.K(parcel, 20293);
        // Ids are part of the wire format. Renumbering or reusing one breaks readers that expect
        // the old id. Deprecated fields 2, 4 and 18 are still written.
        w1_2.C(parcel, 1, this.versionCode);
        w1_2.D(parcel, 2, this.timestamp);
        w1_2.z(parcel, 3, this.extras);
        w1_2.C(parcel, 4, this.tagForChildDirectedTreatment);
        w1_2.H(parcel, 5, this.keywords);
        w1_2.y(parcel, 6, this.isTestDevice);
        w1_2.C(parcel, 7, this.requestType);
        w1_2.y(parcel, 8, this.manualImpressionsEnabled);
        w1_2.F(parcel, 9, this.contentUrl);
        // Only the nested Parcelable fields (10, 11 and 19) are passed the flags.
        w1_2.E(parcel, 10, this.searchAdRequest, flags);
        w1_2.E(parcel, 11, this.location, flags);
        w1_2.F(parcel, 12, this.requestAgent);
        w1_2.z(parcel, 13, this.networkExtras);
        w1_2.z(parcel, 14, this.customTargeting);
        w1_2.H(parcel, 15, this.neighboringContentUrls);
        w1_2.F(parcel, 16, this.publisherId);
        w1_2.F(parcel, 17, this.adUnitId);
        w1_2.y(parcel, 18, this.forceNonPersonalized);
        // Written under id 19 even though equals and hashCode ignore it.
        w1_2.E(parcel, 19, this.targetingPrefs, flags);
        w1_2.C(parcel, 20, this.mediaCategory);
        w1_2.F(parcel, 21, this.contentUrlOrigin);
        w1_2.H(parcel, 22, this.supportedCustomFields);
        w1_2.C(parcel, 23, this.gaidFlag);
        w1_2.F(parcel, 24, this.mediationConfig);
        w1_2.S(parcel, start);
    }
}
