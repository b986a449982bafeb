/*
 * Reacts to UiState values from the withdrawal flow. On a Failure it shows an error dialog with
 * the message and closes the sheet, and it ignores all other states.
 */
package app.stocks.withdrawal

import app.actions.FeatureBaseActivity
import app.resource.UiState

class WithdrawalErrorObserver(private val fragment: OtpBottomSheetFragment) :
    Function1<UiState<*>, Unit> {
    override fun invoke(it: UiState<*>) {
        when(it){
            is UiState.Failure -> {
                (fragment.activity as FeatureBaseActivity).showErrorDialog(it.message, "Error", "Ok")
                fragment.dismiss()
            }
            else -> { }
        }
    }
}
