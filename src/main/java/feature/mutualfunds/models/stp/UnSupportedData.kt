/*
 * Bundles an optional image with a message, parcelled as the image followed by the message string.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.ImageData

data class UnSupportedData(
    val image: ImageData? = null,

    val message: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the object's class name with its data, so the reader can rebuild
        // it, and a null image is written as a null marker.
        parcel.writeParcelable(image, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnSupportedData> {
        override fun createFromParcel(parcel: Parcel): UnSupportedData {
            return UnSupportedData(
                parcel.readParcelable<ImageData>(UnSupportedData::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnSupportedData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnSupportedData> = Creator()
    }
}
