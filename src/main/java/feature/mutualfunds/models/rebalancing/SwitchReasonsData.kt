/*
 * Holds a reason's title and message and makes them Parcelable. Both strings are written in order
 * and read back in the same order.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class SwitchReasonsData(
    val title : String? = null,
    val msg   : String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SwitchReasonsData> = object : Parcelable.Creator<SwitchReasonsData> {
            override fun createFromParcel(parcel: Parcel) = SwitchReasonsData(parcel.readString(), parcel.readString()
            )
            override fun newArray(size: Int): Array<SwitchReasonsData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    /**
     * writeString handles null itself, so no presence flag is needed. Swapping these two writes
     * would swap title and msg on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(msg)
    }
}
