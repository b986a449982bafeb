/*
 * Forwards debounced clicks to the callback with the CTA captured at construction; the debounce
 * window is whatever delay the caller passes.
 */
package payment.validation

import android.view.View
import app.common.view.DebouncedClickListener
import feature.payment.model.genericPayment.PaymentsCta

/**
 * Debounced click listener for CTA
 */
class PaymentCtaClickListener(
    delayMillis: Long,
    private val callback: (PaymentsCta) -> Unit,
    private val cta: PaymentsCta
) : DebouncedClickListener(delayMillis) {
    override fun onDebouncedClick(view: View) {
        callback.invoke(cta)
    }
}
