package portfoliodetail

import app.common.format.capitalizeWords
import app.resource.UiState
import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import feature.bonds.ui.portfolio.detail.BondDetailUiState

class BondSummaryAction(
    private val activity: BondDetailPortfolioActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.let { bondDetailViewModel ->
            bondDetailViewModel.bondDetail?.let {
                bondDetailViewModel.detailState.postValue(
                    UiState.Success(
                        BondDetailUiState.CalculatorSheet(
                            defaultPaymentFreq = if (it.frequency != null) it.frequency.capitalizeWords() else "NA",
                            defaultMaturityPeriod = it.timeTillMaturity ?: "NA",
                            defaultInvestmentAmt = it.faceValue ?: 1000.0,
                        )
                    )
                )
            }
        }
    }
}
