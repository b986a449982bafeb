/*
 * Gson model for update-transaction data: a fallback nav link, cancellation text, redirection
 * info, and the same post_txn_config status config used by status data.
 */
package feature.payment.model.genericPayment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentsUpdateTransactionData(
    @SerializedName("fallback_nav_link")
    val fallbackNavLink: String? = null,
    @SerializedName("cancellation_text")
    val cancellationMessage: String? = null,
    @SerializedName("redirection_info")
    val redirectionInfo: RedirectionInfo? = null,
    @SerializedName("post_txn_config")
    val statusConfig: PaymentStatusConfig? = null
)
