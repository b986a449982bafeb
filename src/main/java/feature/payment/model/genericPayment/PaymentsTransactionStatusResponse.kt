/*
 * Gson envelope pairing status data with the polling_required flag, so callers must handle null as
 * well as true and false.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentsTransactionStatusResponse(
    @SerializedName("data")
    val data: PaymentsTransactionStatusData? = null,
    @SerializedName("polling_required")
    val pollingRequired: Boolean? = null
)
