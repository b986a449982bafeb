/*
 * Maps the load states of the transaction bottom-sheet data onto the activity. Idle shows the
 * progress indicator. Failure hides it and shows the state's message in an alert. Success hides it
 * and opens the hidden charges sheet, and any other state leaves the screen unchanged.
 */
package creditcard.cta

import app.resource.UiState
import ui.creditcardDetail.CreditCardDetailActivity
import ui.creditcardDetail.HiddenChargesBottomSheet

class TransactionStateHandler (private val activity: CreditCardDetailActivity) : (UiState<CCTransactionBottomSheetData?>) -> Unit
{
    override fun invoke(it: UiState<CCTransactionBottomSheetData?>) {
        when (it) {
            is UiState.Idle -> {
                activity.showProgress()
            }

            is UiState.Failure -> {
                activity.hideProgress()
                activity.showSimpleErrorAlert(it.message)
            }

            is UiState.Success -> {
                activity.hideProgress()
                // The success data is not passed to the sheet; a new sheet is shown under a fixed
                // tag.
                HiddenChargesBottomSheet().show(
                    activity.supportFragmentManager, "CreditCardTransactionBottomSheet"
                )
            }
            else -> {}
        }
    }
}
