/*
 * Rebuilds a VersionInfoParcel from the safe-parcel layout that its writeToParcel produces. It
 * reads fields by id until it reaches the end that the object header records.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String versionName = null;
        int versionCode = 0;
        int apiVersion = 0;
        // Fields may arrive in any order, and a missing id keeps its default: a parcel holding
        // only id 1 with value 5 gives versionCode 5, apiVersion 0 and a null name.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                apiVersion = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are skipped, so a parcel carrying extra fields still
                // reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionName = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(versionName, versionCode, apiVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
