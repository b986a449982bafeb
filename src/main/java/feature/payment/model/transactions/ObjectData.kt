/*
 * Holds one name/value string pair parsed from JSON by Gson and lets Android pass it between
 * components as a Parcelable.
 */
package feature.payment.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObjectData(
    @SerializedName("field_name")
    val fieldName: String? = null,
    @SerializedName("field_value")
    val fieldValue: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The Parcel constructor reads fieldName and fieldValue back in this same order, so changing
     * the order on only one side swaps the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(fieldValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectData> {
        override fun createFromParcel(parcel: Parcel): ObjectData {
            return ObjectData(parcel)
        }

        override fun newArray(size: Int): Array<ObjectData?> {
            return arrayOfNulls(size)
        }
    }

}
