/*
 * Carries the result of validating a payment: the widget and bank it concerns, the validation
 * response, and a payment action. Any of these fields may be null.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentValidationData(
        @SerializedName("widget_id") val widgetId: Int? = null,
        @SerializedName("bank_id") val bankId: Int? = null,
        @SerializedName("validation_response") val validationResponse : ApiValidationResponse? = null,
        @SerializedName("payment_cta") val paymentCta: PaymentsCta? = null
)
