/*
 * Gson-mapped search category carrying details, a link, sub-categories and a search key/value
 * pair; Parcelize makes it Parcelable.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Nested details and sub-categories must be Parcelable too; isSelected stays null, not false, when
 * the key is absent.
 */
@Parcelize
data class FundSearchCategory(
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("details")
    val details: FundSearchDetails? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("sub_categories")
    val subCategories: List<FundSearchSubCategory>? = null,
    @SerializedName("category_search_key")
    val categorySearchKey: String? = null,
    @SerializedName("category_search_value")
    val categorySearchValue: String? = null,
    @SerializedName("selected")
    val isSelected: Boolean? = null
) : Parcelable
