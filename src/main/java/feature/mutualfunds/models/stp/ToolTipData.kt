/*
 * Holds a tooltip's title, subtitle and list of per-fund items, and travels through a Parcel. The
 * list is written first, then subtitle, then title, and each item is handled by TooltipItemData's
 * own writer and CREATOR.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable

data class ToolTipData(
    val funds: List<TooltipItemData>? = null,

    val subtitle: String? = null,

    val title: String? = null

) : Parcelable {

    // The list is written as a presence flag, then its size and each item.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (funds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(funds.size)
            for (fund in funds) {
                fund.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ToolTipData> {
        override fun createFromParcel(parcel: Parcel): ToolTipData {
            // A 0 marker restores null, while an empty list writes 1 then 0 and reads back as an
            // empty list, so null and empty stay distinct.
            val funds = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TooltipItemData>(size)
                for (index in 0 until size) {
                    list.add(TooltipItemData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Kotlin evaluates arguments left to right, so the first readString yields subtitle,
            // matching the write order.
            return ToolTipData(funds, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ToolTipData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolTipData> = Creator()
    }
}
