/*
 * Holds two nullable colour strings for an icon and makes them Parcelable by hand: writeToParcel
 * writes color then gray, and CREATOR reads them back in that same order.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class IconStyle(
    val color: String?,
    val gray: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
        out.writeString(gray)
    }

    companion object CREATOR : Parcelable.Creator<IconStyle> {
        override fun createFromParcel(parcel: Parcel) = IconStyle(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<IconStyle>(size)
    }

}
