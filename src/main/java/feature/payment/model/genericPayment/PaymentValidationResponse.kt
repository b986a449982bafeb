/*
 * Wraps PaymentValidationData under the JSON key data; @Keep stops code shrinking from removing or
 * renaming it.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentValidationResponse(
    @SerializedName("data") val paymentValidationData: PaymentValidationData? = null
)
