/*
 * Lets a year option travel in a Bundle or Intent: writeToParcel writes year and then isSelected,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.raltanex.common.investments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One year option of a stock category's return filter. isSelected marks the option shown first.
 */
@Keep
data class YearFilter(
    @field:SerializedName("year")
    val year: String? = null,

    @field:SerializedName("is_selected")
    val isSelected: Boolean? = null
) : Parcelable {

    /**
     * isSelected is read with readValue so that a null Boolean comes back as null, and any
     * non-Boolean value also reads as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearFilter> {
        override fun createFromParcel(parcel: Parcel): YearFilter {
            return YearFilter(parcel)
        }

        override fun newArray(size: Int): Array<YearFilter?> {
            return arrayOfNulls(size)
        }
    }
}
