package app.payment.polling

import android.app.Application
import app.payment.continuations.PaymentRepository
import payments.PaymentStatusViewModel

class PaymentFailedStatusViewModel(app: Application, val basketId: String) :
    PaymentStatusViewModel(app) {
    /**
     * Stays null until set, and the fetch job returns early while it is null.
     */
    var basketInfo: PaymentRepository? = null

    /** The page state under the names this screen uses: [mutableEvents] to post, [events] to observe. */
    val uiState get() = mutableEvents
    val state get() = events
}
