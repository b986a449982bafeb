/*
 * Holds a card's title, logo, subtitle and three label–value pairs, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the nested Creator reads them back in that same order into the positional
 * constructor, so the two sequences must stay aligned.
 */
package feature.creditcard.models

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CardDetail(
    @SerializedName("title1") val title1: String? = null,
    @SerializedName("logo1") val logo1: IconData? = null,
    @SerializedName("subtitle1") val subtitle1: String? = null,
    @SerializedName("label1") val label1: String? = null,
    @SerializedName("label1value") val label1value: String? = null,
    @SerializedName("label2") val label2: String? = null,
    @SerializedName("label2value") val label2value: String? = null,
    @SerializedName("label3") val label3: String? = null,
    @SerializedName("label3value") val label3value: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go in as they are, nulls included. The logo goes through writeParcelable, which
     * records its class so readParcelable can rebuild it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title1)
        out.writeParcelable(logo1, flags)
        out.writeString(subtitle1)
        out.writeString(label1)
        out.writeString(label1value)
        out.writeString(label2)
        out.writeString(label2value)
        out.writeString(label3)
        out.writeString(label3value)
    }

    /**
     * Reads each value in the order writeToParcel wrote it. Moving one field on either side shifts
     * every later value into the wrong property.
     */
    class Creator : Parcelable.Creator<CardDetail> {
        override fun createFromParcel(parcel: Parcel): CardDetail {
            return CardDetail(
                parcel.readString(),
                parcel.readParcelable(CardDetail::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetail> = Creator()
    }
}
