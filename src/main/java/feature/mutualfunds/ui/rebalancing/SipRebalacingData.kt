/*
 * Carries four optional SIP amounts between Android components as a Parcelable. Each value is
 * written as an int presence flag (0 for null, 1 otherwise) followed by the value itself. The
 * Parcel constructor reads them back in the same order, so both sides must change together.
 */
package feature.mutualfunds.ui.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class SipRebalacingData(
    val currentAmount: Float?,
    val holdAmount: Float?,
    val minSipAmount: Double?,
    val maxSipAmount: Double?
) : Parcelable {

    /**
     * Reads flag-then-value pairs for currentAmount, holdAmount, minSipAmount and maxSipAmount in
     * that order; a nonzero flag means a value follows, otherwise the field stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (currentAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(currentAmount)
        }
        if (holdAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(holdAmount)
        }
        if (minSipAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(minSipAmount)
        }
        if (maxSipAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxSipAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SipRebalacingData> {
        override fun createFromParcel(parcel: Parcel): SipRebalacingData {
            return SipRebalacingData(parcel)
        }

        override fun newArray(size: Int): Array<SipRebalacingData?> {
            return arrayOfNulls(size)
        }
    }
}
