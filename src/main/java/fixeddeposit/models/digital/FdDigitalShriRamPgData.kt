/*
 * Holds four nullable strings filled by Gson, using the keys basket_id and pg_nav_link where
 * shown. They are parceled as plain strings with no presence markers because Parcel strings can
 * carry null themselves. Writes and reads must keep the same order: basketId, pgNavlink, url,
 * interceptor.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FdDigitalShriRamPgData(
    @SerializedName("basket_id")
    val basketId: String?,
    @SerializedName("pg_nav_link")
    val pgNavlink: String?,
    val url: String?,
    val interceptor : String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basketId)
        dest.writeString(pgNavlink)
        dest.writeString(url)
        dest.writeString(interceptor)
    }

    companion object CREATOR : Parcelable.Creator<FdDigitalShriRamPgData> {
        /**
         * FdDigitalShriRamGenerateResponse calls this directly when its pgData marker is 1, so it
         * reads from the parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): FdDigitalShriRamPgData {
            return FdDigitalShriRamPgData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FdDigitalShriRamPgData?> {
            return arrayOfNulls(size)
        }
    }
}
