/*
 * Turns message-stream states into activity feedback. Idle shows progress, and Failure logs a
 * failure analytics event, clears fragments and shows an error dialog whose button finishes the
 * activity. Success does nothing.
 */
package payment.viewmodel

import analytics.AnalyticsHelper
import app.resource.UiState
import feature.payment.ui.SIPPaymentActivity

internal class PaymentUiEventHandler(private val activity: SIPPaymentActivity) : (UiState<String>) -> Unit {
    override fun invoke(it: UiState<String>) {
        when (it) {
            is UiState.Idle -> {
                activity.showProgress()
            }
            is UiState.Failure -> {
                AnalyticsHelper.track(activity, "action_failure", arrayOf(Pair("label", "mutual_fund_investment")), false)
                activity.clearFragmentStack()
                activity.showDialogWithDefaults(
                    primaryTextRes = "Error",
                    secondaryText = it.message,
                    primaryAction = FinishActivityAction(activity)
                )
            }
            is UiState.Success -> {}
        }
    }
}
