/*
 * Carries a text label and an optional enabled flag, read from the JSON keys "text" and "enabled",
 * and passes between Android components as a Parcelable. The text is written first and the flag
 * encoding second, and createFromParcel reads them back in that same order.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwitchCheckboxData(

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("enabled")
    val isEnabled: Boolean? = null

) : Parcelable {

    // A nullable Boolean is written as a presence flag followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        val enabled = isEnabled
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SwitchCheckboxData> {
        override fun createFromParcel(parcel: Parcel): SwitchCheckboxData {
            return SwitchCheckboxData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SwitchCheckboxData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchCheckboxData> = Creator()
    }

}
