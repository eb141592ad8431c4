/*
 * Round-trips a SafeParcelable object without keeping any field. CREATOR reads the header to find
 * where the object ends and steps over each field by the size in its header. It then checks that
 * it stopped exactly at that end. AdRequestParcelCreator can therefore carry on with its next
 * field of the outer object. writeToParcel opens a header and at once closes it, giving an object
 * of length zero.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The search-ad part of an AdRequestParcel (field 10). The project reads none of its fields, so it carries
 * none: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public final class SearchAdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new Parcelable.Creator<SearchAdRequestParcel>() {
        @Override
        public SearchAdRequestParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // Throws unless the skips landed exactly on end, so a malformed nested object stops
            // the outer read instead of shifting it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new SearchAdRequestParcel();
        }

        @Override
        public SearchAdRequestParcel[] newArray(int size) {
            return new SearchAdRequestParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
