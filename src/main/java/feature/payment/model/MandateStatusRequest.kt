package feature.payment.model

import androidx.annotation.Keep
import rg.b_2

/**
 * Kept whole through shrinking; both fields are non-null and must be supplied.
 */
@Keep
data class MandateStatusRequest(
    @b_2("mandateId") val mandateId: Int,
    @b_2("mandateStatus") val mandateStatus: String
)
