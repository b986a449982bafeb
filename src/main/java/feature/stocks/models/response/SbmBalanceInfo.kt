/*
 * Wraps an optional balance as a Parcelable, so the flag layout in writeToParcel and
 * Creator.createFromParcel must match exactly.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class.
 */
@Keep
data class SbmBalanceInfo(
    val balance: Double?
) : Parcelable {

    class Creator : Parcelable.Creator<SbmBalanceInfo> {
        override fun createFromParcel(parcel: Parcel): SbmBalanceInfo {
            return SbmBalanceInfo(
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<SbmBalanceInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SbmBalanceInfo> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether a balance follows
        when {
            balance == null -> {
                out.writeInt(0)
            }
            else -> {
                out.writeInt(1)
                out.writeDouble(balance)
            }
        }
    }
}
