/*
 * Carries a card's title, optional amount and value string. The class is Parcelable by hand, with
 * title, amount and value written and read back in one fixed order.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class ProposalCardData(
    val title: String?,
    val amount: Double?,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A leading int flag marks whether amount is present, 0 for null and 1 for a double that
        // follows, so the reader knows whether to read a double next.
        if (amount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ProposalCardData> {
        override fun createFromParcel(parcel: Parcel) = ProposalCardData(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<ProposalCardData>(size)
    }

}
