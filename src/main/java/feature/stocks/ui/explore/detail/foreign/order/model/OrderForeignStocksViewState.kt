/*
 * Holds the immutable state of a foreign stocks order view. Every field has a default, so an
 * instance built with no arguments shows no progress, no error and no content.
 */
package feature.stocks.ui.explore.detail.foreign.order.model

import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import com.raltanex.common.model.Cta

import feature.stocks.models.response.ExtendedHoursData
import feature.stocks.models.response.OrderForeignStocksFirebaseConfig
import feature.stocks.models.response.OrderForeignStocksHeaderData
import feature.stocks.models.response.OrderForeignStocksMarketStatus
import feature.stocks.models.response.OrderForeignStocksNudgeData

/**
 * As a data class, it is updated through copy, changing only the fields that differ. Each content
 * field defaults to null.
 */
data class OrderForeignStocksViewState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val headerData: OrderForeignStocksHeaderData? = null,
    val marketData: OrderForeignStocksMarketStatus? = null,
    val footerNote: String? = null,
    val cta: Cta? = null,
    val expireTitle: String? = null,
    val gfvRibbon: SolviRelViewConfig? = null,
    val firebaseConfig: OrderForeignStocksFirebaseConfig? = null,
    val nudgeData: OrderForeignStocksNudgeData? = null,
    val extendedHoursData: ExtendedHoursData? = null,
)
