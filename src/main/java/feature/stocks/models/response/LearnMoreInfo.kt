/*
 * Holds a nullable title and link parsed by Gson, made Parcelable so it can travel in a Parcel:
 * writeToParcel writes both strings and CREATOR rebuilds the object from them.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LearnMoreInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val link: String?
) : Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnMoreInfo> {
        override fun createFromParcel(parcel: Parcel): LearnMoreInfo {
            // Reads title then link, the order writeToParcel writes them; swapping either side
            // would swap the two fields.
            return LearnMoreInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LearnMoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
