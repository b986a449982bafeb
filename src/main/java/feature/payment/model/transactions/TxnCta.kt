/*
 * Call-to-action text, type and event name, read from JSON through Gson and passed between Android
 * components as a Parcelable.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TxnCta(
    @SerializedName("cta_text")
    val ctaText: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("eventName")
    val eventName: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same order, so the two must change together.
        parcel.writeString(ctaText)
        parcel.writeString(type)
        parcel.writeString(eventName)
    }

    override fun describeContents(): Int {
        // Zero, because the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TxnCta> {
        override fun createFromParcel(parcel: Parcel): TxnCta {
            return TxnCta(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TxnCta?> {
            return arrayOfNulls(size)
        }
    }
}
