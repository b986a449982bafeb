/*
 * Holds three optional referral-check texts and writes them to and from an Android Parcel by hand.
 */
package feature.onboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckReferralData(
    val title: String?,
    val subTitle: String?,
    val description: String?
) :Parcelable {

    /**
     * Writes the fields in a fixed order, and createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckReferralData> {
        override fun createFromParcel(parcel: Parcel): CheckReferralData {
            return CheckReferralData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckReferralData?> {
            return arrayOfNulls(size)
        }
    }
}
