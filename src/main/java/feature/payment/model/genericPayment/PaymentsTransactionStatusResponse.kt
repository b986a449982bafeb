package feature.payment.model.genericPayment

import androidx.annotation.Keep
import rg.b_2

/**
 * Both fields are nullable, so a missing polling flag stays null rather than false.
 */
@Keep
data class PaymentsTransactionStatusResponse(
    @b_2("data")
    val data: PaymentsTransactionStatusData? = null,
    @b_2("polling_required")
    val pollingRequired: Boolean? = null
)
