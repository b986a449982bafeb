/*
 * Holds one folio alert (image, background colour, title and call to action), filled from JSON
 * through the Gson field names and passed between Android components as a Parcelable. The private
 * parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR hands that constructor to the framework.
 */
package feature.mutualfunds.models.gardato

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.actioncards.Cta
import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class FolioAlert (
    @SerializedName("image") val image: ImageData? = null,
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cta") val cta: Cta? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel, because reordering either side shifts every later
     * field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(FolioAlert::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FolioAlert::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(image, flags)
        parcel.writeString(backgroundColor)
        parcel.writeString(title)
        parcel.writeParcelable(cta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FolioAlert> {
        override fun createFromParcel(parcel: Parcel): FolioAlert {
            return FolioAlert(parcel)
        }

        override fun newArray(size: Int): Array<FolioAlert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FolioAlert> = Creator()
    }
}
