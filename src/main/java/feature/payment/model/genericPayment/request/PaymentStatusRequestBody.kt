package feature.payment.model.genericPayment.request

import rg.SerializedName

/**
 * Every field defaults to null, so callers set only the identifiers that apply.
 */
data class PaymentStatusRequestBody(
    @SerializedName("transaction_id")
    val transactionId: String?=null,

    @SerializedName("sip_id")
    val sipId: String?=null,

    @SerializedName("holding_id")
    val holdingId: Int?=null,

    @SerializedName("origin")
    val origin: String?=null,

)
