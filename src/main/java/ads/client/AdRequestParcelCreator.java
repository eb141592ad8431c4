/*
 * Rebuilds an AdRequestParcel from a parcel in SafeParcelable layout. validateObjectHeader yields
 * the offset where this object ends. The loop then reads one field header at a time, dispatches on
 * its field id to the matching SafeParcelReader call, and stops at that offset. Nested
 * SearchAdRequestParcel and TargetingPrefsParcel values are parsed by their own CREATORs. The
 * twenty-four locals go positionally into the AdRequestParcel constructor.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Implements the raw Creator, so createFromParcel is typed Object and a caller must cast the
 * result.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the ids 1 to 24 that AdRequestParcel writes, in any order, and skips any other
        // id. A missing field keeps null, 0 or false.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long timestamp = 0;
        Bundle extras = null;
        int tagForChildDirectedTreatment = 0;
        // A raw List; createStringList fills it with strings, but the element type is not kept
        // here.
        List keywords = null;
        boolean isTestDevice = false;
        int requestType = 0;
        boolean manualImpressionsEnabled = false;
        String contentUrl = null;
        SearchAdRequestParcel searchAdRequest = null;
        Location location = null;
        String requestAgent = null;
        Bundle networkExtras = null;
        Bundle customTargeting = null;
        List neighboringContentUrls = null;
        String publisherId = null;
        String adUnitId = null;
        boolean forceNonPersonalized = false;
        TargetingPrefsParcel targetingPrefs = null;
        int mediaCategory = 0;
        String contentUrlOrigin = null;
        List supportedCustomFields = null;
        int gaidFlag = 0;
        String mediationConfig = null;
        // Each read advances dataPosition by the size given in that field's header, so the loop
        // stops once the position reaches end.
        while (parcel.dataPosition() < end) {
            // The header is one int holding the field id and the field's size. getFieldId extracts
            // the id, and each read call below takes its size from the same header.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    tagForChildDirectedTreatment = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    keywords = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    isTestDevice = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    requestType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    contentUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    // The nested object is handed to SearchAdRequestParcel.CREATOR, which checks
                    // its own header and end.
                    searchAdRequest = SafeParcelReader.createParcelable(parcel, header, SearchAdRequestParcel.CREATOR);
                    break;
                case 11:
                    // Location is a standard platform Parcelable, read through its own CREATOR.
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    requestAgent = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    networkExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    customTargeting = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    neighboringContentUrls = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    publisherId = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    adUnitId = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    forceNonPersonalized = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    targetingPrefs = SafeParcelReader.createParcelable(parcel, header, TargetingPrefsParcel.CREATOR);
                    break;
                case 20:
                    mediaCategory = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    contentUrlOrigin = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    supportedCustomFields = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 23:
                    gaidFlag = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    mediationConfig = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An id outside 1 to 24 is stepped over by its size and its value dropped, so
                    // a parcel with extra ids still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at end, so a field that overran its size fails
        // here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 24 in order; a mismatch with the constructor's parameter
        // order would put values into the wrong fields.
        return new AdRequestParcel(versionCode, timestamp, extras, tagForChildDirectedTreatment, keywords, isTestDevice, requestType, manualImpressionsEnabled, contentUrl, searchAdRequest, location, requestAgent, networkExtras, customTargeting, neighboringContentUrls, publisherId, adUnitId, forceNonPersonalized, targetingPrefs, mediaCategory, contentUrlOrigin, supportedCustomFields, gaidFlag, mediationConfig);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed AdRequestParcel even though the declared return type is Object[].
        return new AdRequestParcel[size];
    }
}
