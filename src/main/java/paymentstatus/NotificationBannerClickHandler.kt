package paymentstatus

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity

/**
 * Run by the shown notification banner: records on the status screen's banner view model that the
 * banner was shown.
 */
internal class NotificationBannerClickHandler(private val activity: PaymentsStatusActivity) : () -> Unit {
    override fun invoke() {
        activity.secondaryViewModel.recordBannerShown()
    }
}
