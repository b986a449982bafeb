/*
 * Gson model holding the status config read from "post_txn_config"; null when that key is absent.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentsTransactionStatusData(
    @SerializedName("post_txn_config")
    val statusConfig: PaymentStatusConfig? = null
)
