/*
 * Carries a card description and optional nested PropData between components as a Parcelable. The
 * parcel holds the description string, then an int flag, 0 when there is no data and 1 when there
 * is. PropData's own fields follow only when the flag is 1, and the Creator reads everything back
 * in exactly this order.
 */
package feature.dynamicform.data

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonKey

data class PropCard(
    val description: String?,
    @JsonKey("prop_data")
    val propData: PropData?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropCard> = Creator()
    }

    class Creator : Parcelable.Creator<PropCard> {
        override fun createFromParcel(parcel: Parcel): PropCard {
            return PropCard(
                parcel.readString(),
                if (parcel.readInt() == 0) null else PropData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PropCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (propData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            propData.writeToParcel(parcel, flags)
        }
    }
}
