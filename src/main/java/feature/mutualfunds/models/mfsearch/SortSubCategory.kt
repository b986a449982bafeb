/*
 * Holds one sort option from JSON: a key, its display name and a direction that may be missing. In
 * a Parcel it is two strings and then the nullable Boolean, stored as ints.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortSubCategory(
    @SerializedName("sort_key")
    val sortKey: String? = null,
    @SerializedName("sort_key_name")
    val sortKeyName: String? = null,
    @SerializedName("asc")
    val isAsc: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortKey)
        parcel.writeString(sortKeyName)
        // Presence flag, then the value as 0/1
        val asc = isAsc
        if (asc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, and null writes only 0. A plain Parcel boolean
            // could not hold null.
            parcel.writeInt(if (asc) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortSubCategory> {
        override fun createFromParcel(parcel: Parcel): SortSubCategory {
            return SortSubCategory(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
