/*
 * Holds the heading, sub-heading and images for a tooltip header. Gson fills it from snake_case
 * JSON keys, and it is flattened to a Parcel by hand so it can pass between Android components.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class HeaderToolTipData(
        val heading: String? = null,
        @SerializedName("sub_heading") val subHeading: String? = null,
        @SerializedName("bullet_points")val bulletPoints: ImageData? = null,
        val image: ImageData? = null
) : Parcelable {

    /**
     * Fields are written in a fixed order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(subHeading)
        parcel.writeParcelable(bulletPoints, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HeaderToolTipData> {
        override fun createFromParcel(parcel: Parcel): HeaderToolTipData {
            return HeaderToolTipData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(HeaderToolTipData::class.java.classLoader),
                    parcel.readParcelable(HeaderToolTipData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<HeaderToolTipData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderToolTipData> = Creator()
    }
}
