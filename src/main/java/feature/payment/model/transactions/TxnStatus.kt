/*
 * Carries a status label's name, value and background and text colours, read from JSON by Gson. It
 * is parceled as four plain strings in the order bgColor, fieldName, fieldValue, textColor, and
 * createFromParcel must read them in that same order. TxnInfoData embeds these bytes after its own
 * presence flag.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TxnStatus(
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("field_name")
    val fieldName: String? = null,
    @SerializedName("field_value")
    val fieldValue: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgColor)
        out.writeString(fieldName)
        out.writeString(fieldValue)
        out.writeString(textColor)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TxnStatus> {
        override fun newArray(size: Int) = arrayOfNulls<TxnStatus?>(size)

        /**
         * Parcel.readString gives back null for a string written as null, so these fields need no
         * presence flags.
         */
        override fun createFromParcel(parcel: Parcel) =
            TxnStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TxnStatus> = Creator()
    }
}
