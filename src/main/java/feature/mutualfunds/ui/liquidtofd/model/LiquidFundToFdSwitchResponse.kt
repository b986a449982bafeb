/*
 * Wraps a response's data and status string and passes it through a Parcel as a presence int, then
 * Data's own fields when that int is 1, then the status string. The constructor reads in that same
 * order, so status always comes last.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class LiquidFundToFdSwitchResponse(
    val data: Data?,
    val status: String?
):Parcelable{
    // The nullable data value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    /**
     * When data is null only a 0 is written, so the status string directly follows the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiquidFundToFdSwitchResponse> {
        override fun createFromParcel(parcel: Parcel): LiquidFundToFdSwitchResponse {
            return LiquidFundToFdSwitchResponse(parcel)
        }

        override fun newArray(size: Int): Array<LiquidFundToFdSwitchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
