/*
 * Parcels a date range filter item in a fixed order: value, the from and to dates as epoch
 * milliseconds, then isCustom and isSelected as 1 or 0. The Parcel constructor reads the fields
 * back in that same order, so the two must change together.
 */
package com.raltanex.common.filter.model.daterange

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.FilterDataBase
import java.util.Date

/**
 * A date range item; the custom item takes whatever dates the user (or the query map) gives it.
 * A null date is parceled as -1.
 */
class FilterDataDateRange(
    value: String,
    var fromDateSelected: Date? = null,
    var toDateSelected: Date? = null,
    val isCustom: Boolean = false,
    isSelected: Boolean = false
) : FilterDataBase(value, isSelected) {

    /**
     * A null string comes back as an empty value, and any int other than 1 reads as false.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readLong().takeIf { it != -1L }?.let { Date(it) },
        source.readLong().takeIf { it != -1L }?.let { Date(it) },
        source.readInt() == 1,
        source.readInt() == 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeLong(fromDateSelected?.time ?: -1L)
        dest.writeLong(toDateSelected?.time ?: -1L)
        dest.writeInt(if (isCustom) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDataDateRange> = object : Parcelable.Creator<FilterDataDateRange> {
            override fun createFromParcel(source: Parcel): FilterDataDateRange = FilterDataDateRange(source)

            // Returns an array of nulls that the Parcel machinery fills.
            override fun newArray(size: Int): Array<FilterDataDateRange?> = arrayOfNulls(size)
        }
    }
}
