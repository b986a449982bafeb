package feature.bonds.ui.portfolio

import com.raltanex.common.investments.model.InvestmentItem

/**
 * Content states for the bonds portfolio screen, wrapped in UiState by BondPortfolioViewModel.
 */
sealed class PortfolioUiState {
    data class BondsData(val data: List<InvestmentItem>) : PortfolioUiState()
    object Loading : PortfolioUiState()
    data class Title(val currentValue: String, val yearlyReturn: String,val investedAmount:String) :
        PortfolioUiState()
    data class BondPortfolioDetail(val isin:String):PortfolioUiState()
}
