/*
 * Groups transaction items by order kind, with each list bound by Gson to its own snake_case key.
 */
package feature.payment.model.transactions

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so callers must handle a null list apart from an empty one.
 */
data class TransactionData(
    @SerializedName("lumpsum_orders") val lumpsumOrders: List<TransactionItem>? = null,
    @SerializedName("sip_orders") val sipOrders: List<TransactionItem>? = null,

    @SerializedName("stp_orders") val stpOrders: List<TransactionItem>? = null,
    @SerializedName("switch_orders") val switchOrders: List<TransactionItem>? = null,
    @SerializedName("swp_orders") val swpOrders: List<TransactionItem>? = null,

    @SerializedName("flexi_sip_orders") val melnoZaOrders: List<TransactionItem>? = null
)
