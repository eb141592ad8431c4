/*
 * A plain Parcelable, not a SafeParcelable. writeToParcel writes the int code and then the string,
 * and CREATOR reads them back in that order, so the two sides must change together. A null message
 * is written as null and read back as null.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad error as it crosses a binder: its code and message.
 */
public final class AdErrorParcel implements Parcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel parcel) {
            return new AdErrorParcel(parcel.readInt(), parcel.readString());
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
