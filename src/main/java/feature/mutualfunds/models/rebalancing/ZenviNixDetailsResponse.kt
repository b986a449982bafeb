/*
 * Wraps a details API response, made of a data payload, an error message and a success flag, and
 * parcels it with the same flag-before-value scheme, handing the payload to
 * ZenviNixDetailsResponseData's own parcel methods.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

data class ZenviNixDetailsResponse(
    val data: ZenviNixDetailsResponseData?,
    val error: String?,
    val success: Boolean?
): Parcelable{
    /**
     * The Boolean is stored as two ints, a presence flag followed by 1 for true or 0 for false, so
     * a null success reads back as null instead of false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ZenviNixDetailsResponseData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(error)
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenviNixDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ZenviNixDetailsResponse {
            return ZenviNixDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ZenviNixDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
