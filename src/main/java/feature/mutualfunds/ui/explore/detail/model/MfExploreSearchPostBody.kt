/*
 * Request body for the explore search, serialized with Gson. Fields without SerializedName, such
 * as filters, page, size and is_category, keep their Kotlin names as JSON keys.
 */
package feature.mutualfunds.ui.explore.detail.model

import com.google.gson.annotations.SerializedName

data class MfExploreSearchPostBody(
    @SerializedName("search_key")
    val searchKey: String? = null,
    val filters: SearchFilter?,
    val page: Int? = null,
    @SerializedName("search_value")
    val searchValue: String? = null,
    @SerializedName("category_filter")
    val categoryFilter: String? = null,
    val size: Int? = null,
    val is_category: Boolean? = null,
)
