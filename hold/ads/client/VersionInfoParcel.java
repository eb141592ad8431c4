package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.w1_2;

import n5.BaseParcelable;

public final class VersionInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();
    public final int apiVersion;
    public final int versionCode;
    public final String versionName;

    /**
     * Argument order (versionName, versionCode, apiVersion) differs from the field write order.
     */
    public VersionInfoParcel(String versionName, int versionCode, int apiVersion) {
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.versionName = versionName;
    }

    public VersionInfoParcel() {
        // Both ints are the client version that OutOfContextTesterCreatorProxy also sends.
        this("22.0.0", 230500000, 230500000);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = w1_2.K(parcel, 20293);
        // Field ids 1 to 3 must match those read in VersionInfoParcelCreator.
        w1_2.C(parcel, 1, this.versionCode);
        w1_2.C(parcel, 2, this.apiVersion);
        w1_2.F(parcel, 3, this.versionName);
        w1_2.S(parcel, start);
    }
}
