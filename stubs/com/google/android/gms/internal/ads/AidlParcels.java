// Stand-in for the AIDL parcel helpers of Google Mobile Ads' internals, which have no public name
// in any served artifact.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AidlParcels {
    private AidlParcels() {
    }

    /** Reads what writeNullable wrote: null after a 0 flag, else the object made by the creator. */
    public static <T> T readNullable(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** Fails when a call left bytes of its request unread. */
    public static void enforceNoDataAvail(Parcel data) {
        int left = data.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel has " + left + " unread bytes");
        }
    }

    /** Writes a 0 flag for null, else a 1 flag and the object. */
    public static void writeNullable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    /** Writes the binder of an interface, or null. */
    public static void writeInterface(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
