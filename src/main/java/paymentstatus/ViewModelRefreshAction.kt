/*
 * No-argument action that tells the activity's secondary view model to record the banner as shown.
 */
package paymentstatus

import feature.payment.ui.genericPayment.paymentstatus.PaymentsStatusActivity
import kotlin.jvm.internal.Lambda

class ViewModelRefreshAction(private val activity: PaymentsStatusActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.secondaryViewModel.recordBannerShown()
    }
}
