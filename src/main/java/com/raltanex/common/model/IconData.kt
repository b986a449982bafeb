/*
 * Holds three optional strings named pdf, svg and png and parcels them as three strings in that
 * order. createFromParcel reads them back in the same order.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class IconData(
        val pdf: String?,
        val svg: String?,
        val png: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconData> {
            override fun createFromParcel(parcel: Parcel): IconData {
                return IconData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<IconData?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int  = 0

    /**
     * This order must match the reader's pdf, svg, png sequence, because Parcel keeps no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdf)
        parcel.writeString(svg)
        parcel.writeString(png)
    }
}
