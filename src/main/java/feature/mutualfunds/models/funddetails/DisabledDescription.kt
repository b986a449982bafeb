/*
 * Holds the title, subtitle and two colour strings for a disabled state, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
package feature.mutualfunds.models.funddetails

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisabledDescription(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("bgd_color")
    val bgdColor: String? = null
) : Parcelable {

    /**
     * Writes the four strings in a fixed order that createFromParcel reads back by position, so
     * reordering either side swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(textColor)
        parcel.writeString(subtitle)
        parcel.writeString(bgdColor)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisabledDescription> {
        override fun createFromParcel(parcel: Parcel): DisabledDescription {
            return DisabledDescription(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<DisabledDescription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisabledDescription> = Creator()
    }
}
