/*
 * Uses the same JSON keys as StockOrderOptionItem, but sub-options and info deserialize into the
 * New variant types.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty JSON object yields an instance whose properties are
 * all null.
 */
data class StockOrderOptionItemNew(
    @SerializedName("use_for_filter_options") val useForFilterOptions: Boolean? = null,
    @SerializedName("sub_options") val subOptions: List<StockOrderSubOptionsItemNew>? = null,
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("info") val info: StockOptionInfoNew? = null
)
