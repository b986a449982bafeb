/*
 * Immutable view state with a progress flag, an optional error message, SIP frequency and date
 * values, a header and optional ribbon data.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import com.raltanex.common.indwidget.solvirel.model.RibbonData

/**
 * Every property has a default, so calling the constructor with no arguments gives progress off
 * and all other values null; copy() can change single fields.
 */
data class OrderForeignStocksSipRefreshViewState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val frequency : String? = null,
    val frequencyValue : String? = null,
    val sipDate : String? = null,
    val ribbonData: RibbonData? = null,
    val sipHeader : String? = null
)
