/*
 * Callback for a payments call to action; the action it receives may be null.
 */
package payment.callback

import feature.payment.model.genericPayment.PaymentsCta

interface PaymentsCtaListener {

    fun onPaymentsCta(cta: PaymentsCta?)
}
