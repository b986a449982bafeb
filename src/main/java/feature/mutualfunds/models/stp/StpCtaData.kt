/*
 * Holds a call-to-action's endpoint, action id, label, navigation link and request body, mapped
 * from JSON through the Gson names. It is also Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and null-flag scheme, because a parcel
 * is read back strictly in the order it was written.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StpCtaData(
    @SerializedName("api_end_point")
    val apiEndPoint: String? = null,
    @SerializedName("cta_action_id")
    val ctaActionId: Int? = null,
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("nav_link")
    val navLink: String? = null,
    @SerializedName("request_body")
    val requestBody: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiEndPoint)
        // A presence flag precedes the nullable int
        if (ctaActionId == null) {
            // Writing only the zero flag for a null id keeps the stream aligned with
            // createFromParcel, which reads a second int only when the flag is non-zero.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctaActionId)
        }
        parcel.writeString(ctaText)
        parcel.writeString(navLink)
        parcel.writeString(requestBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StpCtaData> {
            override fun createFromParcel(parcel: Parcel): StpCtaData {
                return StpCtaData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StpCtaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
