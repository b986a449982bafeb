/*
 * Callback a payment options view uses to report a tapped CTA.
 */
package feature.payment.ui.genericPayment.callback

import feature.payment.model.genericPayment.PaymentsCta

interface PaymentOptionsViewListener {
    fun onPaymentsCtaClicked(cta: PaymentsCta)
}
