/*
 * Describes a numeric input field: a default value, a hint, min and max bounds with their error
 * messages, and a title, parsed from JSON and made Parcelable. Each of the three nullable doubles
 * goes into the parcel as an int flag, followed by the value only when it is present. So
 * writeToParcel and createFromParcel must agree on both field order and flag placement.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StpFieldData(
    @SerializedName("default_value")
    val defaultValue: Double? = null,
    val hint: String? = null,
    @SerializedName("max_error")
    val maxError: String? = null,
    @SerializedName("max_value")
    val maxValue: Double? = null,
    @SerializedName("min_error")
    val minError: String? = null,
    @SerializedName("min_value")
    val minValue: Double? = null,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable double is preceded by a presence flag
        if (defaultValue == null) {
            // A zero flag alone stands for null. For example, a null defaultValue with hint
            // "Amount" writes 0 and then the hint string, and the reader sees 0 and goes straight
            // to readString.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(defaultValue)
        }
        parcel.writeString(hint)
        parcel.writeString(maxError)
        if (maxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxValue)
        }
        parcel.writeString(minError)
        if (minValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minValue)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StpFieldData> {
            override fun createFromParcel(parcel: Parcel): StpFieldData {
                // Each flag is read immediately before its double, mirroring the write order
                // exactly.
                return StpFieldData(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StpFieldData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
