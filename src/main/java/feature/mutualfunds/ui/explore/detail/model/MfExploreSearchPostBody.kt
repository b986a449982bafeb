package feature.mutualfunds.ui.explore.detail.model

import rg.b_2

/**
 * Only filters has no default, so callers must pass it, though null is allowed.
 */
data class MfExploreSearchPostBody(
    @b_2("search_key")
    val searchKey: String? = null,
    val filters: SearchFilter?,
    val page: Int? = null,
    @b_2("search_value")
    val searchValue: String? = null,
    @b_2("category_filter")
    val categoryFilter: String? = null,
    val size: Int? = null,
    val is_category: Boolean? = null,
)
