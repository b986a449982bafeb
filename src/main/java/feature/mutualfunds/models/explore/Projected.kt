/*
 * Holds five optional projected amounts and makes them Parcelable. The Parcel constructor rebuilds
 * them by reading flag-then-value pairs in exactly the sequence writeToParcel emits, so adding,
 * removing or reordering a property means changing both sides together.
 */
package feature.mutualfunds.models.explore

import android.os.Parcel
import android.os.Parcelable

data class Projected(
    val bearishRebalance: Double?,
    val curr: Double?,
    val currBearish: Double?,
    val rebalance: Double?,
    val leftAmount: Double?
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    /**
     * Writes bearishRebalance, curr, currBearish, rebalance and leftAmount in turn; with only curr
     * = 500.0 set, the parcel holds 0, 1, 500.0, 0, 0, 0, which is five flags and one double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bearishRebalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bearishRebalance)
        }
        if (curr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(curr)
        }
        if (currBearish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currBearish)
        }
        if (rebalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rebalance)
        }
        if (leftAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(leftAmount)
        }
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Projected> {
        override fun createFromParcel(parcel: Parcel): Projected {
            return Projected(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Projected?> {
            return arrayOfNulls(size)
        }
    }
}
