/*
 * Handles the result of generating a payment URL for the confirm fragment, polling again while the
 * server reports progress and opening a net-banking web view once it succeeds. Idle shows
 * progress, and Failure hides it and shows the error. Success branches on the status string:
 * IN_PROGRESS with retry schedules a new request through the fragment's view model, and SUCCESS
 * without a basket id launches the payment activity through the fragment's result launcher.
 */
package fixeddeposit.digital.verify

import androidx.lifecycle.lifecycleScope
import app.resource.UiState
import fixeddeposit.models.digital.FdDigitalShriRamGenerateResponse
import fixeddeposit.ui.payment.FDNetbankingWebviewActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShriRamResponseHandler(
    private val fragment: FdConfirmFragment
) : (UiState<FdDigitalShriRamGenerateResponse>) -> Unit {

    override fun invoke(uiState: UiState<FdDigitalShriRamGenerateResponse>) {
        when (uiState) {
            is UiState.Idle -> {
                fragment.showProgress()
            }
            is UiState.Success -> {
                val data = uiState.data
                val status = data.status

                // The comparison is case-sensitive; IN_PROGRESS without retry leaves progress
                // showing and schedules nothing.
                if (status.equals("IN_PROGRESS", false)) {
                    if (data.retry == true) {
                        // Logic for retrying status polling
                        fragment.lifecycleScope.launch {
                            // retryAfter is taken as seconds, so a value of 3 waits 3000 ms, and a
                            // missing value waits 1000 ms.
                            val delayTime = (data.retryAfter?.toLong() ?: 1L) * 1000
                            delay(delayTime)
                            // The launch is tied to the fragment's lifecycle scope, so a pending
                            // retry ends with the fragment; a null leadId is sent as -1.
                            fragment.viewModel.generateShriRamPaymentUrl(fragment.leadId ?: -1)
                        }
                    }
                } else if (status.equals("SUCCESS", false)) {
                    val basketId = data.pgData?.basketId

                    // A null or empty basket id is what leads to the web view, which gets the
                    // payment URL, or an empty string when pgData or its url is absent.
                    if (basketId.isNullOrEmpty()) {
                        val context = fragment.context
                        if (context != null) {
                            fragment.hideProgress()
                            // Initiate WebView activity for net banking payment
                            fragment.resultLauncher?.launch(
                                FDNetbankingWebviewActivity.IntentFactory.createIntent(
                                    context,
                                    data.pgData?.url ?: "",
                                    "Nothing",
                                    fragment.leadId ?: -1
                                )
                            )
                        }
                    } else {
                        fragment.hideProgress()
                    }
                } else {
                    // Catch-all for other statuses
                    fragment.hideProgress()
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(uiState.message)
            }
            else -> {}
        }
    }
}
