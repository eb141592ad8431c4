/*
 * Checks that AdRequestParcel and VersionInfoParcel read back what SafeParcel writing produced.
 * throughParcel writes a value, rewinds, reads it with the given CREATOR and asserts nothing is
 * left unread, so a reader that stops early or a writer that adds extra bytes fails. The second
 * test hand-writes two object headers one after the other and reads both from one parcel, proving
 * each reader stops at the end of its own header.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsParcelTest {

    private static <T> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without the rewind createFromParcel would
        // start with no data to read.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
        return copy;
    }

    @Test
    public void builtRequestAndVersionInfoComeBackEqual() {
        AdRequestParcelBuilder builder = new AdRequestParcelBuilder();
        builder.extras.putString("npa", "1");
        builder.keywords.add("chat");
        builder.isTestDevice = true;
        builder.requestType = 2;
        builder.customTargeting.putInt("age", 30);
        builder.neighboringContentUrls.add("https://example.com/a");
        builder.contentUrlOrigin = "origin";
        builder.supportedCustomFields.add("field");
        AdRequestParcel request = builder.build();
        assertEquals(request, throughParcel(request, AdRequestParcel.CREATOR));

        // A default VersionInfoParcel is sent through a parcel, and the three asserts pin the
        // values a default instance carries.
        VersionInfoParcel version = throughParcel(new VersionInfoParcel(), VersionInfoParcel.CREATOR);
        assertEquals("22.0.0", version.versionName);
        assertEquals(230500000, version.versionCode);
        assertEquals(230500000, version.apiVersion);
    }

    @Test
    public void unknownFieldIdsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 1 holds 8 and field 17 holds unit, which the asserts read back as versionCode and
        // adUnitId; field 99 between them has to be passed over by its length.
        SafeParcelWriter.writeInt(parcel, 1, 8);
        SafeParcelWriter.writeString(parcel, 99, "unknown", false);
        SafeParcelWriter.writeString(parcel, 17, "unit", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        start = SafeParcelWriter.beginObjectHeader(parcel);
        // versionName comes from field 3 and versionCode reads 0, so field 7 does not fill
        // versionCode.
        SafeParcelWriter.writeLong(parcel, 7, 5L);
        SafeParcelWriter.writeString(parcel, 3, "1.0", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        AdRequestParcel request = AdRequestParcel.CREATOR.createFromParcel(parcel);
        assertEquals(8, request.versionCode);
        assertEquals("unit", request.adUnitId);
        // keywords stays null, not empty, when no field supplies it.
        assertNull(request.keywords);
        VersionInfoParcel version = VersionInfoParcel.CREATOR.createFromParcel(parcel);
        assertEquals("1.0", version.versionName);
        assertEquals(0, version.versionCode);
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }
}
