/*
 * Parcels a radio item as its value string followed by isSelected as 1 or 0. The Parcel
 * constructor reads both fields in the same order, and a null string becomes an empty value.
 */
package com.raltanex.common.filter.model.radio

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.filter.model.base.FilterDataBase

/** A radio item: its value is written under the filter's key when selected. */
class FilterDataRadio(
    value: String,
    isSelected: Boolean = false
) : FilterDataBase(value, isSelected) {

    constructor(source: Parcel) : this(source.readString() ?: "", source.readInt() == 1)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterDataRadio> = object : Parcelable.Creator<FilterDataRadio> {
            // Reads through the Parcel constructor above.
            override fun createFromParcel(source: Parcel): FilterDataRadio = FilterDataRadio(source)

            override fun newArray(size: Int): Array<FilterDataRadio?> = arrayOfNulls(size)
        }
    }
}
