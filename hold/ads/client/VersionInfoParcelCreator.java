package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import n5.ParcelReader;

public final class VersionInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Loops until the object's end position, so fields may arrive in any order. A missing
        // field keeps null or 0.
        int end = ParcelReader.readObjectEnd(parcel);
        String str = null;
        int versionCode = 0;
        int apiVersion = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                apiVersion = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                str = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(str, versionCode, apiVersion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
