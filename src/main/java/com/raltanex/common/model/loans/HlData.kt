/*
 * Holds a heading, a subheading and two optional RefinanceCardData entries, and writes them to an
 * Android Parcel. The two strings come first, followed for each card by a presence int and, when
 * the card is present, its own fields.
 */
package com.raltanex.common.model.loans

import android.os.Parcel
import android.os.Parcelable

data class HlData(
    val heading: String?,
    val subHeading: String?,
    val interestSavings: RefinanceCardData?,
    val reinvestGains: RefinanceCardData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        if (interestSavings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            interestSavings.writeToParcel(parcel, flags)
        }
        if (reinvestGains == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reinvestGains.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HlData> {
        override fun createFromParcel(parcel: Parcel): HlData {
            // Reads in write order: heading, subHeading, then interestSavings before
            // reinvestGains; the two flag checks are written inversely, but both treat 0 as null.
            return HlData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RefinanceCardData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) RefinanceCardData.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<HlData?> {
            return arrayOfNulls(size)
        }
    }
}
