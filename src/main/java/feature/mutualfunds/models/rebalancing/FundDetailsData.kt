/*
 * Wraps a single optional id and parcels it with a presence flag, reading back null when the flag
 * is 0.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class FundDetailsData(
    val id: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a non-null id, the argument block runs first and writes the flag 1, then the outer
        // call writes id; a null id writes only 0.
        parcel.writeInt(
            if (id == null) {
                0
            } else {
                parcel.writeInt(1)
                id
            }
        )
    }

    companion object CREATOR : Parcelable.Creator<FundDetailsData> {
        override fun createFromParcel(parcel: Parcel): FundDetailsData {
            return FundDetailsData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<FundDetailsData?> {
            return arrayOfNulls(size)
        }
    }

}
