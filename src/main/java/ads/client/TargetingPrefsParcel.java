/*
 * Parses and writes a nested SafeParcelable object that holds no data of its own. Reading takes
 * the end offset from the header, then reads each field header and passes over that many bytes.
 * Reading ends by checking that the position equals end, which leaves the outer AdRequestParcel
 * read at its next field. Writing emits a header whose length is zero.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The targeting preferences of an AdRequestParcel (field 19). The project reads none of its fields, so it carries
 * none: it is written as an empty object, and reading skips whatever fields the object holds.
 */
public final class TargetingPrefsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TargetingPrefsParcel> CREATOR = new Parcelable.Creator<TargetingPrefsParcel>() {
        @Override
        public TargetingPrefsParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            // An overrun or underrun of the skipped fields throws here rather than misaligning the
            // outer parcel.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TargetingPrefsParcel();
        }

        @Override
        public TargetingPrefsParcel[] newArray(int size) {
            return new TargetingPrefsParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
