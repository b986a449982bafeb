/*
 * Sealed set of seven bond detail screen states, from the portfolio header and calculator sheet to
 * interest request outcomes and lists, so an exhaustive when must cover all seven.
 */
package feature.bonds.ui.portfolio.detail

import android.os.Bundle
import feature.bonds.ui.explore.detail.ExploreBondDetailItem

sealed class BondDetailUiState {
    data class PortfolioTitle(
        val name: String, val tags: List<String?>, val rating: String,
        val score: Float, val id: String, val yearlyInterest: String, val investedValue: String,
        val units: String, val currentValue: String,
    ) : BondDetailUiState()

    data class CalculatorSheet(
        val minInvestment: Double,
        val paymentTerm: String,
        val timeTillMaturity: String,
    ) : BondDetailUiState()

    data class AlreadyRequested(val message: String):BondDetailUiState()
    data class InterestedSuccess(
        val wealthManagerName: String?,
        val wealthManagerImage: String?,
        val wealthManagerDesignation: String?,
    ):BondDetailUiState()

    data class BondDetailList(val list: List<ExploreBondDetailItem>) : BondDetailUiState()
    /**
     * Carries a raw Bundle rather than typed fields.
     */
    data class BondList(val extras: Bundle) : BondDetailUiState()
}
