package feature.payment.model.genericPayment

import rg.b_2

/**
 * Banks arrive grouped in sections, each carrying its own bank list.
 */
data class NetBankingBanksResponse(
    @b_2("header")
    val header: NetBankingHeader? = null,
    @b_2("banks")
    val banks: List<NetBankingCtaData>? = null,
    @b_2("page_event_name")
    val pageEventName: String? = null,
    @b_2("page_event_props")
    val pageEventProps: Map<String, Any?>? = null
)
