/*
 * Holds a search filter payload parsed by Gson; any key missing from the JSON leaves its field
 * null.
 */
package feature.mutualfunds.ui.explore.detail.model

import com.google.gson.annotations.SerializedName

data class SearchFilterData(
    @SerializedName("max_len")
    val maxLen: Int? = null,
    @SerializedName("cur_index")
    val curIndex: Int? = null,
    @SerializedName("filters")
    val filters: MutableList<String?>? = null
)
