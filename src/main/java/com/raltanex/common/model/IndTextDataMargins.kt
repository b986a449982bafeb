/*
 * Holds four optional Number margins and parcels each one as a serializable value in the order
 * start, end, top, bottom. createFromParcel reads them back in that same order, so reordering
 * either side would swap margins.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class IndTextDataMargins(
    val start: Number? = null,
    val end: Number? = null,
    val top: Number? = null,
    val bottom: Number? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value is written with writeSerializable, and so is null, so the reader casts back
        // to Number? without a separate null marker.
        out.writeSerializable(start)
        out.writeSerializable(end)
        out.writeSerializable(top)
        out.writeSerializable(bottom)
    }

    companion object CREATOR : Parcelable.Creator<IndTextDataMargins> {
        override fun createFromParcel(parcel: Parcel): IndTextDataMargins {
            return IndTextDataMargins(
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<IndTextDataMargins?> {
            return arrayOfNulls(size)
        }
    }
}
