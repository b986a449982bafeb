/*
 * Carries a fund's heading, name and two CurrentValue entries, filled from JSON by Gson, with the
 * annotations mapping the snake_case keys, and moves it through a Parcel. writeToParcel lays out
 * the two strings, then for each entry a presence int followed, when it is 1, by that entry's own
 * fields. The secondary constructor consumes the same layout in the same order.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fund(
    val heading: String?,
    val name: String?,
    @SerializedName("current_value")
    val currentValue: CurrentValue?,
    @SerializedName("projected_value")
    val projectedValue:  CurrentValue?,
):Parcelable{
    // Each nullable nested value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CurrentValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CurrentValue.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Changing the order here without changing the constructor would make reads land on the wrong
     * values, because the parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(name)
        if (currentValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentValue.writeToParcel(parcel, flags)
        }
        if (projectedValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectedValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fund> {
        override fun createFromParcel(parcel: Parcel): Fund {
            return Fund(parcel)
        }

        override fun newArray(size: Int): Array<Fund?> {
            return arrayOfNulls(size)
        }
    }
}
