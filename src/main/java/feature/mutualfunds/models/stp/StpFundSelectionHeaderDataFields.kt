/*
 * Describes one header tab's activation flag, selection flag, description and title, read from
 * JSON keys and parcelled for Android. A nullable boolean takes two ints when present and one when
 * null, so createFromParcel reads the marker before deciding whether to read a value. Both strings
 * come after the two flags.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StpFundSelectionHeaderDataFields(
    @SerializedName("is_activated")
    val isActivated: Boolean? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @SerializedName("tab_desc")
    val description: String? = null,
    @SerializedName("tab_title")
    val title: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {

        // Presence flag followed by the boolean value itself
        isActivated?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run { out.writeInt(0) }
        isSelected?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: run { out.writeInt(0) }
        out.writeString(description)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StpFundSelectionHeaderDataFields> {
        override fun createFromParcel(parcel: Parcel): StpFundSelectionHeaderDataFields {
            // For example, isActivated = false writes 1 then 0 and reads back as false, while null
            // writes a single 0 and reads back as null without consuming a second int.
            return StpFundSelectionHeaderDataFields(
                isActivated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                description = parcel.readString(),
                title = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StpFundSelectionHeaderDataFields?> {
            return arrayOfNulls(size)
        }
    }
}
