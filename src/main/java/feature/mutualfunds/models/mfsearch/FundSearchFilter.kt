/*
 * Gson-mapped Parcelable filter grouping SearchSubCategory entries under a category name and name
 * key.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * A missing sub-category list stays null, not empty; its items must be Parcelable.
 */
@Parcelize
data class FundSearchFilter(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("search_sub_categories")
    val searchSubCategories: List<SearchSubCategory>? = null,
    @SerializedName("category_name_key")
    val categoryNameKey: String? = null
) : Parcelable
