package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import rg.b_2

@Keep
data class LearnMoreInfo(
    @b_2("title")
    val title: String?,
    @b_2("link")
    val link: String?
) : Parcelable  {

    /**
     * Writes title then link; createFromParcel reads them back in this exact order, so changing
     * one side alone swaps the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnMoreInfo> {
        override fun createFromParcel(parcel: Parcel): LearnMoreInfo {
            return LearnMoreInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LearnMoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
