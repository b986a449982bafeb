/*
 * Holds one search category read from JSON through Gson keys, with its nested child
 * sub-categories, and lets Android pass it in a Parcel. writeToParcel and CREATOR.createFromParcel
 * must use the same order: three strings, then an int flag for whether the list exists, then the
 * count and each child record. Because of the flag, a null list comes back as null and an empty
 * list comes back as empty.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchSubCategory(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_search_key")
    val categorySearchKey: String? = null,
    @SerializedName("category_search_value")
    val categorySearchValue: String? = null,
    @SerializedName("search_sub_categories")
    val searchSubCategories: List<SearchChildSubCategory>? = null
) : Parcelable {

    /**
     * Each child writes its own record here. Its CREATOR must read that record back exactly, or
     * every field after it is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeString(categorySearchKey)
        parcel.writeString(categorySearchValue)
        // Presence flag, then size, then each item
        val subCategories = searchSubCategories
        if (subCategories == null) {
            // An empty list writes 1 then 0, so it stays separate from null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories.size)
            for (subCategory in subCategories) {
                // For example, two children write 1 and 2, then two child records one after the
                // other.
                subCategory.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchSubCategory> {
        override fun createFromParcel(parcel: Parcel): SearchSubCategory {
            val categoryName = parcel.readString()
            val categorySearchKey = parcel.readString()
            val categorySearchValue = parcel.readString()
            // These reads must run in the same order as the writes in writeToParcel.
            val subCategories: ArrayList<SearchChildSubCategory>?
            if (parcel.readInt() == 0) {
                subCategories = null
            } else {
                val size = parcel.readInt()
                // The list is built with the stored count as its starting capacity, so a count of
                // 0 gives an empty list, not null.
                val list = ArrayList<SearchChildSubCategory>(size)
                for (i in 0 until size) {
                    list.add(SearchChildSubCategory.CREATOR.createFromParcel(parcel))
                }
                subCategories = list
            }
            return SearchSubCategory(categoryName, categorySearchKey, categorySearchValue, subCategories)
        }

        override fun newArray(size: Int): Array<SearchSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
