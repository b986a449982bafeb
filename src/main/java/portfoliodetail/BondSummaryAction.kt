/*
 * Once bond details are loaded, posts a calculator-sheet success state to the view model's
 * detailState; while bondDetail is null it does nothing.
 */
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
                // A missing frequency is shown as "NA", and a missing faceValue gives a minimum
                // investment of 1000.0.
                bondDetailViewModel.detailState.postValue(
                    UiState.Success(
                        BondDetailUiState.CalculatorSheet(
                            paymentTerm = if (it.frequency != null) it.frequency.capitalizeWords() else "NA",
                            timeTillMaturity = it.getTimeTillMaturity(),
                            minInvestment = it.faceValue ?: 1000.0,
                        )
                    )
                )
            }
        }
    }
}
