/*
 * Wraps a language name as a Parcelable so it can travel in Android bundles and intents.
 * writeToParcel writes the single string, and CREATOR reads it back in the same order.
 */
package com.cyvonex.aia.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageItem(val name: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LanguageItem> {
            override fun createFromParcel(parcel: Parcel): LanguageItem {
                // Throws if the parcel held a null string.
                return LanguageItem(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LanguageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
