/*
 * Holds two optional ProposalCardData items, which Gson reads from the keys obj1 and obj2. Each
 * item is written to the Parcel behind its own presence int, and writeToParcel and
 * createFromParcel must keep the same order.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardData(
    @SerializedName("obj1")
    val dataLabelValue1: ProposalCardData?,
    @SerializedName("obj2")
    val dataLabelValue2: ProposalCardData?
) : Parcelable {

    /**
     * For each item, in order, this writes 0 if the item is null, or 1 followed by the item's own
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dataLabelValue1 = dataLabelValue1
        if (dataLabelValue1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataLabelValue1.writeToParcel(parcel, flags)
        }
        val dataLabelValue2 = dataLabelValue2
        if (dataLabelValue2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataLabelValue2.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            // Each readInt takes one presence flag before its item, and any nonzero flag reads a
            // ProposalCardData. For example, a parcel of 0, 1, item gives a null first value and a
            // set second value.
            return CardData(
                parcel.readInt().takeIf { it != 0 }?.run { ProposalCardData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.run { ProposalCardData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
