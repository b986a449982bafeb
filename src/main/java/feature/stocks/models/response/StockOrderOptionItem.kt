package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import rg.b_2

/**
 * Keys keep snake_case strings while properties use camelCase; renaming a property leaves keys
 * unchanged.
 */
data class StockOrderOptionItem(
    @b_2("use_for_filter_options") val useForFilterOptions: Boolean? = null,
    @b_2("sub_options") val subOptions: List<StockOrderSubOptionsItem>? = null,
    @b_2("title") val title: TextCommon? = null,
    @b_2("key") val key: String? = null,
    @b_2("info") val info: StockOptionInfo? = null
)
