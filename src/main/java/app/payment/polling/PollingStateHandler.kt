/*
 * Maps each polling state to the fragment's UI. Idle shows progress and Failure shows the error.
 * Success hides progress, and only an OpenNavlink event then logs the end of polling, opens the
 * navlink and finishes the host activity. All other events are ignored.
 */
package app.payment.polling

import analytics.AnalyticsHelper
import app.config2.PaymentWebviewViewModel
import app.resource.UiState

class PollingStateHandler(private val frag: PaymentStatusPollingFragment) :
    (UiState<PaymentWebviewViewModel.WebviewEvent>) -> Unit {
    override fun invoke(state: UiState<PaymentWebviewViewModel.WebviewEvent>) {
        when (state) {
            UiState.Idle -> frag.showProgress()
            is UiState.Failure -> frag.showError(state.message)
            is UiState.Success -> {
                frag.hideProgress()
                when (val data = state.data) {
                    is PaymentWebviewViewModel.WebviewEvent.OpenNavlink -> {
                        AnalyticsHelper.trackFragment(
                            frag, "Polling_ended",
                            arrayOf("type" to data.currentState), false
                        )
                        frag.openDeeplink(data.navlink)
                        // A fragment with no activity skips the finish.
                        frag.activity?.finish()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
