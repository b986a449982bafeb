/*
 * Cancellation payload: basket type, integer consent, investments, and an optional number
 * serialized as sip_reg_no.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class CancelSip(
    val basketType: String,
    val consent: Int,
    val investments: List<Investment>,
    @SerializedName("sip_reg_no") val sipRegNumber: Int? = null
)
