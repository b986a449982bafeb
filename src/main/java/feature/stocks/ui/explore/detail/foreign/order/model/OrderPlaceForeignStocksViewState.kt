/*
 * Holds the state for placing a foreign stocks order. enableCta alone defaults to true, so a fresh
 * instance starts enabled.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import feature.stocks.models.response.OrderForeignStocksNudgeData

data class OrderPlaceForeignStocksViewState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val navlink: String? = null,
    val enableCta: Boolean = true,
    val showNudge: OrderForeignStocksNudgeData? = null,
)
