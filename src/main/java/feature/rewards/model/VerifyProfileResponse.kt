/*
 * Carries the verify_profile_data object parsed by Gson and passes it between Android components
 * as a Parcelable. writeToParcel writes a presence flag before the nested VerifyProfileData, and
 * CREATOR reads them back in the same order.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class VerifyProfileResponse(
    @SerializedName("verify_profile_data")
    val verifyProfileData: VerifyProfileData?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing verifyProfileData, 1 a present one
        if (verifyProfileData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            verifyProfileData.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyProfileResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyProfileResponse {
            // Reading mirrors writeToParcel: the flag int is read first, and any nonzero value
            // makes the nested VerifyProfileData be read from the same parcel position.
            return VerifyProfileResponse(
                if (parcel.readInt() == 0) null else parcelableCreator<VerifyProfileData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VerifyProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
