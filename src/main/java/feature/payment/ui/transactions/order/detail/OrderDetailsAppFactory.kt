/*
 * Zero-argument function that builds a new ButtonsViewModel from the given OrderDetailsActivity's
 * application each time it is invoked.
 */
package feature.payment.ui.transactions.order.detail

import app.help.ButtonsViewModel
import kotlin.jvm.internal.Lambda

class OrderDetailsAppFactory(val activity: OrderDetailsActivity) : Lambda<ButtonsViewModel>(0), Function0<ButtonsViewModel> {
    override fun invoke(): ButtonsViewModel {
        val application = activity.application
        return ButtonsViewModel(application)
    }
}
