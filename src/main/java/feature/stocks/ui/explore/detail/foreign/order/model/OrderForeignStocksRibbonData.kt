/*
 * Pairs a type string with a SolviRelViewConfig; both are required and neither can be reassigned.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig

data class OrderForeignStocksRibbonData(
    val type: String,
    val config: SolviRelViewConfig
)
