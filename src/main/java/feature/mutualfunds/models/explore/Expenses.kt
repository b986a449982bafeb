/*
 * Carries four optional expense figures, one per time horizon, and lets Android pass them between
 * components as a Parcelable. writeToParcel and the Parcel constructor must walk the fields in the
 * same declaration order, because the format stores no field names.
 */
package feature.mutualfunds.models.explore

import android.os.Parcel
import android.os.Parcelable

data class Expenses(
    val fiveYear: Double?,
    val oneYear: Double?,
    val tenYear: Double?,
    val threeYear: Double?
) : Parcelable {
    // Each value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    /**
     * Field order here is fiveYear, oneYear, tenYear, threeYear, matching the constructor; e.g.
     * fiveYear = 0.8 with the rest null writes 1, 0.8, 0, 0, 0.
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
        if (tenYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tenYear)
        }
        if (threeYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(threeYear)
        }
    }

    /**
     * Zero, because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Android framework looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Expenses> {
        override fun createFromParcel(parcel: Parcel): Expenses {
            return Expenses(parcel)
        }

        override fun newArray(size: Int): Array<Expenses?> {
            return arrayOfNulls(size)
        }
    }
}
