package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import rg.b_2

/**
 * Matches StockOrderOptionItem except subOptions and info use the New item and info types.
 */
data class StockOrderOptionItemNew(
    @b_2("use_for_filter_options") val useForFilterOptions: Boolean? = null,
    @b_2("sub_options") val subOptions: List<StockOrderSubOptionsItemNew>? = null,
    @b_2("title") val title: TextCommon? = null,
    @b_2("key") val key: String? = null,
    @b_2("info") val info: StockOptionInfoNew? = null
)
