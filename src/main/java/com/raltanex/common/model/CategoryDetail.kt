/*
 * Carries display text, a list of ISIN strings and an optional integer value, implementing
 * Parcelable by hand so writeToParcel and CREATOR must keep the same field order: string, string
 * list, marker, then value.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryDetail(
    @SerializedName("display_text") val displayText: String?,
    val isins: List<String>?,
    val value: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayText)
        out.writeStringList(isins)
        // A leading 0/1 marker tells whether the value is present
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryDetail> {
        override fun createFromParcel(parcel: Parcel): CategoryDetail {
            // Reads in the order writeToParcel wrote; a zero marker yields null and no further int
            // is consumed.
            return CategoryDetail(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CategoryDetail?> {
            return arrayOfNulls(size)
        }
    }
}
