/*
 * Four portfolio screen states; because the class is sealed, an exhaustive when must cover
 * loading, the item list, the summary amounts and the ISIN detail case.
 */
package feature.bonds.ui.portfolio

import com.raltanex.common.investments.model.InvestmentItem

sealed class PortfolioUiState {
    data class BondsData(val items: List<InvestmentItem>) : PortfolioUiState()
    object Loading : PortfolioUiState()
    data class PortfolioSummary(val currentValue: String, val yearlyReturn: String,val investedAmount:String) :
        PortfolioUiState()
    data class PortfolioDetail2(val isin:String):PortfolioUiState()
}
