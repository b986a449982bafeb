/*
 * Holds a category name with its search key and value. It is parsed by Gson and passed through
 * Android Parcels, with the three strings written and read in one fixed order.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchChildSubCategory(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_search_key")
    val categorySearchKey: String? = null,
    @SerializedName("category_search_value")
    val categorySearchValue: String? = null
) : Parcelable {
    /**
     * Must read the strings in the same order writeToParcel writes them. Reordering either side
     * would silently put values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categorySearchKey)
        parcel.writeString(categorySearchValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchChildSubCategory> {
        override fun createFromParcel(parcel: Parcel): SearchChildSubCategory {
            return SearchChildSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<SearchChildSubCategory?> {
            return arrayOfNulls(size)
        }
    }

}
