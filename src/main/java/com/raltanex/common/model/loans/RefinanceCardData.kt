/*
 * Parcels the three proposal cards of a refinance card: writeToParcel writes diff, from and to in
 * that order, each behind an int flag, and CREATOR reads the same flag-then-card sequence back.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

/**
 * One refinance card of [HlData] (interest savings or reinvest gains): the amount before (from),
 * after (to) and their difference (diff), as in RefinanceTotal.HlData.InterestSavings.
 */
data class RefinanceCardData(
    val diff: ProposalCardData?,
    val from: ProposalCardData?,
    val to: ProposalCardData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (item in listOf(diff, from, to)) {
            // A 0 flag marks a null card and nothing more is written for it; for example, with
            // diff null and from and to present, the Parcel holds 0, 1, from, 1, to.
            if (item == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefinanceCardData> {
        override fun createFromParcel(parcel: Parcel): RefinanceCardData {
            // The arguments are evaluated in order, and each reads its flag and then, when the
            // flag is non-zero, the card right after it.
            return RefinanceCardData(
                parcel.readInt().takeIf { it != 0 }?.run { ProposalCardData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { ProposalCardData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { ProposalCardData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<RefinanceCardData?> {
            return arrayOfNulls(size)
        }
    }
}
