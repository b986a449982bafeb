/*
 * Holds two nullable strings, value and name, as a Parcelable: writeToParcel stores value then
 * name, and the Parcel constructor must read them back in that order or the two values swap.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class Fd(
    val value: String?,
    val name: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fd> {
        override fun createFromParcel(parcel: Parcel): Fd {
            return Fd(parcel)
        }

        override fun newArray(size: Int): Array<Fd?> {
            return arrayOfNulls(size)
        }
    }
}
