/*
 * Lets a reduce-EMI proposal travel in a Parcel as its single id string: writeToParcel writes the
 * id and CREATOR reads it straight back, with null staying null.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

/** A reduce-EMI proposal of the liabilities summary, matched by its id. */
data class ReduceEmiProposalData(val id: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReduceEmiProposalData> = object : Parcelable.Creator<ReduceEmiProposalData> {
            override fun createFromParcel(parcel: Parcel) = ReduceEmiProposalData(parcel.readString())

            override fun newArray(size: Int): Array<ReduceEmiProposalData?> = arrayOfNulls(size)
        }
    }
}
