/*
 * Gson request body for a payment status query, where each identifier is optional and defaults to
 * null.
 */
package feature.payment.model.genericPayment.request

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null fields are left out, so unset identifiers never appear in the
 * JSON.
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

    @SerializedName("order_id")
    val orderId: Int?=null,

    @SerializedName("tid")
    val tid: String?=null,

    @SerializedName("source_id")
    val sourceId: String?=null,

    @SerializedName("enach_id")
    val enachId: String?=null,

)
