/*
 * Observes the sell-validation result for the detail screen and decides what follows. A success
 * carrying blockSellData opens ValidateSellBottomSheet. Otherwise, when the activity has a
 * transaction status, it requests the sell order and hands that result to SellOrderObserver. Any
 * success or failure removes the activity's validation observers, so this observer reacts only
 * once.
 */
package app.rewards.techstars

import androidx.lifecycle.Observer
import app.resource.UiState
import feature.rewards.model.TechStarBuySellSelection
import feature.rewards.model.TechStarValidateSellResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import rewards.ui.ValidateSellBottomSheet

class TechStarBuySellObserver(
    private val activity: TechStarDetailActivity,
    private val sellData: Pair<String, TechStarBuySellSelection>
) : Observer<UiState<*>> {

    override fun onChanged(techstars: UiState<*>) {
        when (techstars) {
            is UiState.Idle -> activity.showLoader()
            is UiState.Success<*> -> {
                // Throws a ClassCastException if the success payload is not a
                // TechStarValidateSellResponse.
                if ((techstars.data as TechStarValidateSellResponse).optionConfig?.blockSellData != null) {
                    activity.hideLoader()
                    ValidateSellBottomSheet().show(
                        activity.supportFragmentManager,
                        ValidateSellBottomSheet::class.java.simpleName
                    )
                } else {
                    activity.hideLoader()
                    // With a null or empty transactionStatus, the loader is hidden and nothing
                    // else happens.
                    if (!activity.transactionStatus.isNullOrEmpty()) {
                        activity.viewModel.getPlaceOrder(
                            sellData.first as String,
                            activity.transactionStatus ?: "",
                            (sellData.second as TechStarBuySellSelection).amount,
                            (sellData.second as TechStarBuySellSelection).credit_to
                        )
                        activity.viewModel.placeOrderResultLiveData.observe(
                            activity,
                            SellOrderObserver(activity, sellData)
                        )
                    }
                }
                activity.viewModel.validateSellResultLiveData.removeObservers(activity)
            }

            is UiState.Failure -> {
                activity.hideLoader()
                activity.viewModel.validateSellResultLiveData.removeObservers(activity)
                // Shows the failure message in a dialog titled Error with an Ok button.
                activity.showErrorDialog(techstars.message, "Error", "Ok")
            }
            else -> {}
        }
    }
}
