package feature.payment.model.genericPayment

import rg.b_2

/**
 * Every field defaults to null, so readers must handle any subset being absent.
 */
data class PaymentValidationData(
        @b_2("widget_id") val widgetId: Int? = null,
        @b_2("bank_id") val bankId: Int? = null,
        @b_2("validation_response") val validationResponse : ApiValidationResponse? = null,
        @b_2("payment_cta") val paymentCta: PaymentsCta? = null
)
