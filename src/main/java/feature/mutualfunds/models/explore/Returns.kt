/*
 * Holds optional one-, three- and five-year return figures, which GoalFundProperties uses for its
 * bullish and bearish cases, and serialises them through Parcel as flag-value pairs that are read
 * back in the same order.
 */
package feature.mutualfunds.models.explore

import android.os.Parcel
import android.os.Parcelable

data class Returns(
    val fiveYear: Double?,
    val oneYear: Double?,
    val threeYear: Double?
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    /**
     * The order is fiveYear, oneYear, threeYear, not sorted by horizon; the constructor reads in
     * that same order, so a mismatch would shift values, e.g. oneYear landing in fiveYear.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fiveYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fiveYear)
        }
        if (oneYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oneYear)
        }
        if (threeYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(threeYear)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the name the framework requires to rebuild Returns from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Returns> {
        override fun createFromParcel(parcel: Parcel): Returns {
            return Returns(parcel)
        }

        override fun newArray(size: Int): Array<Returns?> {
            return arrayOfNulls(size)
        }
    }
}
