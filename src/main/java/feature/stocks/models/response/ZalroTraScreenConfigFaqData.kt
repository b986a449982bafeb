package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * The list may be null as well as empty, so callers must check both.
 */
data class ZalroTraScreenConfigFaqData(
    @b_2("heading")
    val heading: IndTextData? = null,
    @b_2("list")
    val list: List<ZalroTraScreenConfigFaqItemData>? = null
)
