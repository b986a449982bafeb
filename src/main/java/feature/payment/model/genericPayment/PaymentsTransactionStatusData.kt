package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

/**
 * Every field defaults to null, so a missing config leaves statusConfig null.
 */
@Keep
data class PaymentsTransactionStatusData(
    @b_2("post_txn_config")
    val statusConfig: PaymentStatusConfig? = null
)
