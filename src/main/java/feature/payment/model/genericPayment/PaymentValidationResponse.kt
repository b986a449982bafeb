package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

@Keep
data class PaymentValidationResponse(
    @b_2("data") val paymentValidationData: PaymentValidationData? = null
)
