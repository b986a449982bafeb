/*
 * Holds one proposal card's title, optional amount, value and bank, and moves them through a
 * Parcel. The three strings are written directly. The amount uses a presence flag so that null
 * survives the trip: a lone 0 for null, otherwise a flag followed by the double.
 */
package feature.dynamicform.data

import android.os.Parcel
import android.os.Parcelable
import app.viewutil.MiscHelper

data class ProposalCardData(
    val title: String?,
    val amount: Double?,
    val value: String?,
    val bank: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProposalCardData> = Creator()
    }

    class Creator : Parcelable.Creator<ProposalCardData> {
        override fun createFromParcel(parcel: Parcel): ProposalCardData {
            // Only a zero flag means no amount; the double is read only after a nonzero flag.
            return ProposalCardData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProposalCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            // The reader expects an int flag followed by the double, so this helper must write
            // that same layout for the later string reads to line up.
            MiscHelper.writeFlagAndDouble(parcel, 1, amount)
        }
        parcel.writeString(value)
        parcel.writeString(bank)
    }
}
