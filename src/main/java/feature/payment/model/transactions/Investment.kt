/*
 * Holds one investment order for Gson; sipId reads JSON key sip_id, and it and amount default to
 * null.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

data class Investment(
    val folioId: String?,
    val orderType: String,
    val schemeCode: Int,
    val txnType: String,
    @SerializedName("sip_id")
    val sipId: String? = null,
    val amount: String? =null
)
