/*
 * Gson envelope with the same shape as the status response, but carrying the fuller
 * update-transaction data alongside polling_required.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentsUpdateTransactionResponse(
    @SerializedName("data")
    val data: PaymentsUpdateTransactionData? = null,
    @SerializedName("polling_required")
    val pollingRequired: Boolean? = null
)
