/*
 * Carries a referral-check result (status, texts, a call-to-action and nested CheckReferralData)
 * and writes it to a Parcel by hand. The nullable status and data are each preceded by a 0/1
 * presence int, and createFromParcel must read every field in exactly the write order.
 */
package feature.onboarding.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltanex.common.model.CtaResponse

@Keep
class CheckReferralResponse(
    val status: Boolean?,
    val title: String?,
    val cta: CtaResponse?,
    val description: String?,
    val data: CheckReferralData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Boolean: presence flag followed by the value
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeParcelable(cta, flags)
        parcel.writeString(description)
        // Writes a presence flag for data, then its fields inline through CheckReferralData's own
        // writer rather than writeParcelable, so the reader calls CREATOR.createFromParcel
        // directly.
        parcel.writeInt(data.let { if (it == null) 0 else 1 })
        data?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckReferralResponse> {
        override fun createFromParcel(parcel: Parcel): CheckReferralResponse {
            // Status example: ints 1 then 0 give false, while a leading 0 gives null and no second
            // int is read.
            return CheckReferralResponse(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readParcelable(CheckReferralResponse::class.java.classLoader),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else CheckReferralData.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CheckReferralResponse?> {
            return arrayOfNulls(size)
        }
    }


}
