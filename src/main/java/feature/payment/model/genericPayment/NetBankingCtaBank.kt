package feature.payment.model.genericPayment

import rg.b_2

/**
 * Each bank has its own event name and props, separate from the response-level pair.
 */
data class NetBankingCtaBank(
    @b_2("name")
    val name: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("logo")
    val imageUrl: String? = null,
    @b_2("cta")
    val cta: PaymentsCta? = null,
    @b_2("page_event_name")
    val pageEventName: String? = null,
    @b_2("page_event_props")
    val pageEventProps: Map<String, Any?>? = null
)
