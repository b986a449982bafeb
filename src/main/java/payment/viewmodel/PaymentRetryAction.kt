/*
 * Runs the Yes action of the cancel dialog. With doItLater it opens the mutual-fund transactions
 * page on the deeplink host; otherwise it launches cancelMFOrder on the activity view model's
 * coroutine scope.
 */
package payment.viewmodel

import app.coroutines.scope
import `in`.raltanex.R
import feature.payment.ui.PaymentActivity
import kotlinx.coroutines.launch

class PaymentRetryAction(
    private val activity: PaymentActivity,
    private val doItLater: Boolean
) : Function0<Unit> {
    override fun invoke() {
        if (doItLater) {
            activity.openUrl(
                "https://" + activity.getString(R.string.deeplink_host) + "/investments/mutual-fund/transactions",
                true
            )
        } else {
            val viewModel = activity.viewModel
            // invoke returns as soon as the coroutine is launched, so the cancel call completes
            // later, inside the view model's scope.
            viewModel.scope().launch {
                with(viewModel) {
                    // Cancels the view model's basket, read when the coroutine runs.
                    cancelMFOrder()
                }
            }
        }
    }
}
