package feature.mutualfunds.ui.explore.detail.model

import rg.b_2

/**
 * All fields default to null, so a bare constructor call is valid.
 */
data class SearchFilterData(
    @b_2("max_len")
    val maxLen: Int? = null,
    @b_2("cur_index")
    val curIndex: Int? = null,
    @b_2("filters")
    val filters: MutableList<String?>? = null
)
