package feature.stocks.models.response

import rg.b_2

/**
 * Holds one nullable data field, so an empty instance is valid and carries no page.
 */
data class StockDetailPageResponse (
    @b_2("data") val data: StockDetailPageResponseData? = null
)
