/*
 * Models one order option parsed by Gson, with a key, a title, info and a nested list of
 * sub-options.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.google.gson.annotations.SerializedName

/**
 * A missing use_for_filter_options gives null rather than false, and a missing sub_options gives
 * null rather than an empty list.
 */
data class StockOrderOptionItem(
    @SerializedName("use_for_filter_options") val useForFilterOptions: Boolean? = null,
    @SerializedName("sub_options") val subOptions: List<StockOrderSubOptionsItem>? = null,
    @SerializedName("title") val title: TextCommon? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("info") val info: StockOptionInfo? = null
)
