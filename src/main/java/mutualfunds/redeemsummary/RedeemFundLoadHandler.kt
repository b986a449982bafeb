/*
 * Handles the result of loading the fund to redeem. Loading shows progress and failure shows the
 * error. On success the fund is saved on the view model and a ShowEnterUnits effect is posted to
 * uiEvents, the effect RedeemEventHandler handles.
 */
package mutualfunds.redeemsummary

import app.resource.UiState
import feature.mutualfunds.ui.redeem.RedeemFund
import feature.mutualfunds.ui.redeem.RedeemFundActivity
import feature.mutualfunds.ui.redeem.RedeemUiEffect

class RedeemFundLoadHandler(private val activity: RedeemFundActivity) :
    Function1<UiState<RedeemFund>, Unit> {

    override fun invoke(it: UiState<RedeemFund>) {
        when (it) {

            is UiState.Failure -> {
                activity.hideProgress()
                activity.showError(it.message)
            }

            is UiState.Idle -> {
                activity.showProgress()
            }

            is UiState.Success -> {
                activity.hideProgress()
                val viewModel = activity.getViewModel()
                val redeemFund = it.data

                // Stored before posting, so EnterUnitsFragment later finds viewModel.redeemFund
                // set when it fetches exit-load and tax.
                viewModel.redeemFund = redeemFund
                viewModel.uiEvents.value =
                    UiState.Success(RedeemUiEffect.ShowEnterUnits(redeemFund))
            }
            else -> {}
        }
    }

}
