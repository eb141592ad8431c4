/*
 * beginObjectHeader returns the position of the length slot, and finishObjectHeader fills that
 * slot with the number of bytes written since, which here is none. The class declares no CREATOR.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The ad size passed to the AdsClientApi ad manager factories. The project reads none of its
 * fields, so it carries none and is written as an empty object.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
