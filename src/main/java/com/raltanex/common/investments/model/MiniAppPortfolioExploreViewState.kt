/*
 * Immutable snapshot of the portfolio explore screen; the defaults describe an idle screen with no
 * progress shown, no error text and no loaded data.
 */
package com.raltanex.common.investments.model

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties

data class MiniAppPortfolioExploreViewState(
    val showProgress: Boolean = false,
    val showError: String? = null,
    val data: MiniAppPortfolioExploreWidgetConfig? = null,
    val topStockData: InvestmentDataTemplateProperties? = null
)
