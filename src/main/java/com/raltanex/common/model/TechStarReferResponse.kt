/*
 * Wraps an optional NewData so it can pass through a Parcel: writeToParcel emits a presence int
 * and then the data, and Creator reads them back in the same order.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TechStarReferResponse (
    @SerializedName("data")
    val data: NewData?
): Parcelable {
    class Creator : Parcelable.Creator<TechStarReferResponse> {
        override fun createFromParcel(parcel: Parcel): TechStarReferResponse {
            // A leading int flags whether the optional data follows
            return TechStarReferResponse(if (parcel.readInt() == 0) null else NewData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TechStarReferResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable runtime looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarReferResponse> = Creator()
    }

    /**
     * Writes 0 alone for null data, or 1 followed by the data's own fields; createFromParcel
     * relies on exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
