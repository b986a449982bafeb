/*
 * Describes a date input field: a default, a hint, min and max bounds with their error texts, a
 * title and an optional list of values. Every value is kept as a string, as it arrives from JSON.
 * It is Parcelable, and writeToParcel and createFromParcel pair up by position, so adding or
 * reordering a field means changing both in step.
 */
package feature.mutualfunds.models.stp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StpDateFieldData(
    @SerializedName("default_value")
    val defaultValue: String? = null,
    val hint: String? = null,
    @SerializedName("max_error")
    val maxError: String? = null,
    @SerializedName("max_value")
    val maxValue: String? = null,
    @SerializedName("min_error")
    val minError: String? = null,
    @SerializedName("min_value")
    val minValue: String? = null,
    val title: String? = null,
    @SerializedName("values")
    val values: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultValue)
        parcel.writeString(hint)
        parcel.writeString(maxError)
        parcel.writeString(maxValue)
        parcel.writeString(minError)
        parcel.writeString(minValue)
        parcel.writeString(title)
        // A null list survives the round trip, because createStringArrayList on the read side
        // gives back null for it and an ArrayList otherwise.
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<StpDateFieldData> {
            override fun createFromParcel(parcel: Parcel): StpDateFieldData {
                // The seven strings are read in the exact order they were written.
                return StpDateFieldData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<StpDateFieldData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
