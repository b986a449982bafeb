/*
 * Parcels a sort option as three strings (value, typeValue and orderByValue) followed by
 * isSelected as 1 or 0. The Parcel constructor reads them back by position alone, so a change of
 * order on either side would silently swap the strings.
 */
package com.raltanex.common.filter.model.sort

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.FilterDataBase

/**
 * A sort option: typeValue goes under the filter's order-by-type key and orderByValue under its
 * order-by key.
 */
class FilterDataSort(
    value: String,
    val typeValue: String,
    val orderByValue: String,
    isSelected: Boolean = false
) : FilterDataBase(value, isSelected) {

    /**
     * Each null string comes back as an empty one, and any int other than 1 reads as false.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readInt() == 1
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(typeValue)
        dest.writeString(orderByValue)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDataSort> = object : Parcelable.Creator<FilterDataSort> {
            override fun createFromParcel(source: Parcel): FilterDataSort = FilterDataSort(source)

            override fun newArray(size: Int): Array<FilterDataSort?> = arrayOfNulls(size)
        }
    }
}
