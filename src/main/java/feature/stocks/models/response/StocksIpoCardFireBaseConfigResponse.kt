package feature.stocks.models.response

import rg.b_2

/**
 * Every field is nullable and defaults to null, so readers must handle absent values.
 */
data class StocksIpoCardFireBaseConfigResponse(
    @b_2("logo")
    val logo: String?=null,
    @b_2("title")
    val title: String?=null,
    @b_2("subtitle")
    val subtitle: String?=null,
    @b_2("navlink")
    val navlink: String?=null
)
