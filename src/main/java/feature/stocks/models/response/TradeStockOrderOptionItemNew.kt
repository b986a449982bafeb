/*
 * Gson-parsed order option item: a key, title text, nested sub-options, an info block and a
 * use_for_filter_options flag.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.TextCommon

/**
 * The info key maps to TradeStockOptionInfoNew, and sub_options is a nullable list of nullable
 * items.
 */
data class TradeStockOrderOptionItemNew(
    @SerializedName("use_for_filter_options")
    val useForFilterOptions: Boolean? = null,
    @SerializedName("sub_options")
    val subOptions: List<StockOrderSubOptionsItemNew?>? = null,
    @SerializedName("title")
    val title: TextCommon? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("info")
    val info: TradeStockOptionInfoNew? = null
)
