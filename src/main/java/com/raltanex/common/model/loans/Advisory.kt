/*
 * Wraps an optional list of ReduceEmiProposalData and turns it into a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same int fields in the same order.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class Advisory(val advisory: List<ReduceEmiProposalData>?): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val advisory = advisory
        if (advisory == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then each element
            parcel.writeInt(1)
            parcel.writeInt(advisory.size)
            for (item in advisory) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advisory> = object : Parcelable.Creator<Advisory> {
            override fun createFromParcel(parcel: Parcel): Advisory {
                // A leading 0 restores a null list and a 1 restores a list, even an empty one, so
                // null and empty stay distinct after the round trip.
                val list: ArrayList<ReduceEmiProposalData>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    // Each element reads its own fields from the shared parcel position, so a list
                    // of two, written as 1, 2, item, item, comes back in the same order.
                    repeat(size) {
                        list.add(ReduceEmiProposalData.CREATOR.createFromParcel(parcel))
                    }
                }
                return Advisory(list)
            }

            override fun newArray(size: Int): Array<Advisory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
