package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

/**
 * All four fields default to null, so callers must handle each one being absent.
 */
@Keep
data class PaymentsUpdateTransactionData(
    @b_2("fallback_nav_link")
    val fallbackNavLink: String? = null,
    @b_2("cancellation_text")
    val cancellationMessage: String? = null,
    @b_2("redirection_info")
    val redirectionInfo: RedirectionInfo? = null,
    @b_2("post_txn_config")
    val statusConfig: PaymentStatusConfig? = null
)
