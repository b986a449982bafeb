/*
 * Maps the payment-instructions view model's UI states onto the fragment: Idle shows progress,
 * Failure hides it and shows the message, and Success hides it and may open a link.
 */
package fixeddeposit.digital.verify

import android.content.Intent
import android.net.Uri
import app.resource.UiState
import fixeddeposit.ui.digital.FdPaymentInstructionsFragment
import fixeddeposit.ui.digital.SelectBankEvent

class DigitalStateHandler(
    private val fragment: FdPaymentInstructionsFragment
) : (UiState<*>) -> Unit {
    override fun invoke(e: UiState<*>) {
        if (e is UiState.Idle) {
            fragment.showProgress()
        } else if (e is UiState.Success) {
            val result = e.data
            fragment.hideProgress()
            // Only an OpenWebView result goes further; its data string is parsed as a URI and sent
            // in an ACTION_VIEW intent, so the system picks the app that opens it.
            if (result is SelectBankEvent.OpenWebView) {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(result.data)
                    )
                )
            }
        } else if (e is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(e.message)
        }
    }
}
