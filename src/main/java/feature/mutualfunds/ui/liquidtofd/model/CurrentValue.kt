/*
 * Holds a value and its label as nullable strings and moves them through an Android Parcel in the
 * order value, label.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable

data class CurrentValue(
    val value: String?,
    val label: String?
):Parcelable{
    /**
     * The reads must follow writeToParcel's order, and readString returns null wherever null was
     * written, so both fields keep their nullness across the trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentValue> {
        override fun createFromParcel(parcel: Parcel): CurrentValue {
            return CurrentValue(parcel)
        }

        override fun newArray(size: Int): Array<CurrentValue?> {
            return arrayOfNulls(size)
        }
    }
}
