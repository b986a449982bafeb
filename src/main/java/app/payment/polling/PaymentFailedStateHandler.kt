/*
 * Maps each UiState from the failed-status view model onto the fragment. Idle shows progress,
 * Failure hides it and shows the message, and Success renders the status widget, tracks a view
 * event and attaches the button listener.
 */
package app.payment.polling

import analytics.AnalyticsHelper
import payments.PaymentStatusViewModel
import app.resource.UiState

class PaymentFailedStateHandler(private val fragment:PaymentFailedStatusFragment):(UiState<*>)->Unit {
    override fun invoke(e: UiState<*>) {
        when(e){
            is UiState.Idle -> {
                fragment.run {
                    showProgress()
                }
            } is UiState.Success -> {
                fragment.run {
                    hideProgress()
                    // The cast throws if Success carries anything other than a PaymentStatus, and
                    // other PaymentStatus subtypes render nothing.
                    val data = e.data as PaymentStatusViewModel.PaymentStatus
                    if (data is PaymentStatusViewModel.PaymentStatus.PaymentStatusData) {
                        // Tracking falls back to "payment_failure" when the widget has no view
                        // event name.
                        AnalyticsHelper.trackFragment(
                            this,
                            data.data.widgetEventData?.onViewedEvent
                                ?: "payment_failure",
                            emptyArray(),
                            false,
                        )
                        binding!!.widgetView.render(data.data)
                        binding!!.widgetView.viewListener = PaymentFailedButtonListener(this@PaymentFailedStateHandler.fragment)
                    }
                }

            } is UiState.Failure -> {
            fragment.run {
                hideProgress()
                showError(e.message)
            }
        }
            else -> {}
        }
    }
}
