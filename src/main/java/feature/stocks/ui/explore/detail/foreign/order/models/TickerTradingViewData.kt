/*
 * Immutable holder for a ticker's trading view: market status flag, optional buy and sell
 * minimum-order data, two show flags with their view configs, and a precision.
 */
package feature.stocks.ui.explore.detail.foreign.order.models

import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import feature.stocks.models.response.MinOrderData

data class TickerTradingViewData(
    val marketStatus: Boolean,
    val minOrderBuy: MinOrderData?,
    val minOrderSell: MinOrderData?,
    val showNonTradable: Boolean,
    val showNonFractionable: Boolean,
    val tradableData: SolviRelViewConfig,
    val fractionableData: SolviRelViewConfig,
    val precision: Int
)
