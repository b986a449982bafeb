/*
 * Carries a button label and a navlink, read from JSON by Gson through the snake_case keys and
 * passed between Android components as a Parcelable.
 */
package feature.mutualfunds.models.explore

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StpNavLinkData(
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("navlink")
    val navlink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(navlink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StpNavLinkData> {
        override fun createFromParcel(parcel: Parcel): StpNavLinkData {
            // Reads the two strings in the same order writeToParcel wrote them, so swapping either
            // side would put the navlink into buttonText.
            return StpNavLinkData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StpNavLinkData?> {
            return arrayOfNulls(size)
        }
    }
}
