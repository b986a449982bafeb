package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

/**
 * data is required, so it is written inline with no flag or class name and read back through
 * DorsaBexResponseData.CREATOR. The order data, error, success must match on both sides.
 */
data class DorsaBexResponse(
    val data: DorsaBexResponseData,
    val error: String?,
    val success: Boolean?
) : Parcelable {

    // The nullable flag is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(error)
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as 1 or 0; reading treats any nonzero value as true.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DorsaBexResponse> {
        override fun createFromParcel(parcel: Parcel): DorsaBexResponse {
            return DorsaBexResponse(
                DorsaBexResponseData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DorsaBexResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DorsaBexResponse> = Creator()
    }
}
