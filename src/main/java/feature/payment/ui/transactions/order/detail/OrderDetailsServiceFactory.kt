/*
 * Zero-argument function that creates a new MfTransactionsDetailViewModel from the given
 * OrderDetailsActivity's application on every invoke. It keeps no instance between calls.
 */
package feature.payment.ui.transactions.order.detail

import kotlin.jvm.internal.Lambda
import order.detail.MfTransactionsDetailViewModel

class OrderDetailsServiceFactory(val activity: OrderDetailsActivity) : Lambda<MfTransactionsDetailViewModel>(0), Function0<MfTransactionsDetailViewModel> {
    override fun invoke(): MfTransactionsDetailViewModel {
        val application = activity.application
        return MfTransactionsDetailViewModel(application)
    }
}
