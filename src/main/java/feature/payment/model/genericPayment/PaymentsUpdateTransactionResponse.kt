package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

/**
 * pollingRequired is a nullable Boolean, so null is distinct from an explicit false.
 */
@Keep
data class PaymentsUpdateTransactionResponse(
    @b_2("data")
    val data: PaymentsUpdateTransactionData? = null,
    @b_2("polling_required")
    val pollingRequired: Boolean? = null
)
