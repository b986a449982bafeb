/*
 * Holds the payment repository together with shared helpers that the payment-options calls reach
 * through the view model. These are an IO dispatcher and redirection and encryption helpers, both
 * created lazily.
 */
package app.payment.paymentoptions

import app.payment.continuations.PaymentRepository
import feature.payment.model.genericPayment.PaymentStatusConfig
import feature.payment.tracking.PaymentEventTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import payment.validation.PaymentCtaUtils
import app.ui.PayloadEncryptor

class PaymentOptionsUseCase(
    val paymentRepository: PaymentRepository,
    tracker: PaymentEventTracker
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val redirectionHelper by lazy { PaymentCtaUtils() }

    val encryptor by lazy { PayloadEncryptor() }

    fun hasCompletionNavLink(statusConfig: PaymentStatusConfig?): Boolean {
        val completionNavLink = statusConfig?.completionNavLink
        // True only for a non-null, non-empty link; a null statusConfig gives false.
        return !completionNavLink.isNullOrEmpty()
    }
}
