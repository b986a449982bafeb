/*
 * Holds a referral result flag and message, and writes both to a Parcel with status stored as 1 or
 * 0.
 */
package feature.onboarding.data.model

import android.os.Parcel
import android.os.Parcelable

class ReferralResponse(val status: Boolean, val message: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(status) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralResponse {
            // Status reads as true for any non-zero int, and the !! throws if the string at that
            // position is null.
            return ReferralResponse(
                parcel.readInt() != 0, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReferralResponse?> {
            return arrayOfNulls(size)
        }
    }
}
