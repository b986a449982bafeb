package app.toggles

import feature.bonds.ui.explore.detail.BondDetailExploreActivity
import feature.bonds.ui.explore.detail.BondDetailUiState
import app.common.format.capitalizeWords
import app.resource.UiState

/*
Shows the Bond calculator sheet when the current bond's details
are available, passing its payment term, time till maturity and
face value to the sheet.
 */
internal class BondSummaryAction(private val activity: BondDetailExploreActivity) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            // Nothing is shown until details are loaded.
            if (viewModel.details != null) {
                // A missing frequency or time till maturity shows as "NA"; a missing face value
                // falls back to 1000.0 as the minimum investment.
                viewModel.mutableDetailResult.setValue(UiState.Success(
                    BondDetailUiState.CalculatorSheetState(
                        paymentTerm=viewModel.details?.frequency?.capitalizeWords() ?: "NA",
                        timeTillMaturity=viewModel.details?.getTimeTillMaturity() ?: "NA",
                        minInvestment=viewModel.details?.faceValue ?: 1000.0
                    )
                ))
            }
        }
    }
}
