/*
 * Holds a label, value and rates as nullable strings and writes and reads them through a Parcel in
 * that order.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class TotalProfit(
    val label: String?,
    val value: String?,
    val rates: String?
):Parcelable{

    /**
     * Inside a LiquidFundDetails these three reads follow its presence flag, so their order must
     * stay in step with writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(rates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TotalProfit> {
        override fun createFromParcel(parcel: Parcel): TotalProfit {
            return TotalProfit(parcel)
        }

        override fun newArray(size: Int): Array<TotalProfit?> {
            return arrayOfNulls(size)
        }
    }
}
