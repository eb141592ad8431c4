/*
 * Safe-parcel value holding a version name and two int codes, written by writeToParcel and read
 * back by VersionInfoParcelCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();
    public final int apiVersion;
    public final int versionCode;
    public final String versionName;

    /**
     * The argument order differs from the parcel ids: the name is id 3, versionCode is id 1 and
     * apiVersion is id 2.
     */
    public VersionInfoParcel(String versionName, int versionCode, int apiVersion) {
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.versionName = versionName;
    }

    public VersionInfoParcel() {
        // The no-argument form fills both ints with the same constant and uses a fixed name.
        this("22.0.0", 230500000, 230500000);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.apiVersion);
        // With the false flag, a null versionName writes no field, and the creator then leaves the
        // name null.
        SafeParcelWriter.writeString(parcel, 3, this.versionName, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
