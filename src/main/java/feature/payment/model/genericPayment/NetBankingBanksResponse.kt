/*
 * Top-level net banking response: a header, bank groups, and a page event name with props, all
 * nullable.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class NetBankingBanksResponse(
    @SerializedName("header")
    val header: NetBankingHeader? = null,
    @SerializedName("banks")
    val banks: List<NetBankingCtaData>? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any?>? = null
)
