/*
 * Holds seven nullable display strings that Gson fills from the JSON keys named in SerializedName,
 * and makes them Parcelable for passing between Android components. The fields are written one
 * after another, so createFromParcel rebuilds the object purely by position.
 */
package fixeddeposit.models.digital

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndCoinsDetais(@SerializedName("heading")
                          val heading: String?,
                          @SerializedName("body")
                          val body: String?,
                          @SerializedName("coins")
                          val coins: String?,
                          @SerializedName("breakup")
                          val breakup: String?,
                          @SerializedName("icon")
                          val icon: String?,
                          @SerializedName("indIcon")
                          val indIcon: String?,
                          @SerializedName("nav_link")
                          val navlink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the contract. Inserting or reordering a write without the same change in
     * createFromParcel shifts every later field; for example, body would come back in heading's
     * slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(body)
        dest.writeString(coins)
        dest.writeString(breakup)
        dest.writeString(icon)
        dest.writeString(indIcon)
        dest.writeString(navlink)
    }

    companion object CREATOR : Parcelable.Creator<IndCoinsDetais> {
        /**
         * Seven readString calls match the seven writes. Coins stays a string here, so no number
         * parsing happens at this layer.
         */
        override fun createFromParcel(parcel: Parcel): IndCoinsDetais {
            return IndCoinsDetais(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading typed arrays, and every entry starts as null.
         */
        override fun newArray(size: Int): Array<IndCoinsDetais?> {
            return arrayOfNulls(size)
        }
    }
}
