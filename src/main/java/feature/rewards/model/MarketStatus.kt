/*
 * Carries a market status card through a Parcel by writing a nullable flag and three strings,
 * which createFromParcel reads back in the same order.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable

class MarketStatus (val status: Boolean?,val title : String?,val subTitle : String?,val logo : String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0. The inner writeInt runs before the outer one.
        parcel.writeInt(status?.let {
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MarketStatus> {
        override fun createFromParcel(parcel: Parcel): MarketStatus {
            return MarketStatus(parcel.readInt().takeIf { it != 0 }?.let {
                parcel.readInt() != 0
            },
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketStatus> = Creator()
    }
}
