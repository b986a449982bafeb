package feature.payment.model

import rg.b_2

/**
 * Only paymentModes is required; eventProps allows string values only.
 */
data class PaymentOptionData(
    @b_2("payment_modes") val paymentModes: List<PaymentOptionsResponse.PaymentMode>,
    @b_2("note_info")
    val noteInfo: PaymentNoteInfo? = null,
    @b_2("header_info") val headerInfo: PaymentHeaderInfo? = null,
    @b_2("flow_id") val flowId: Int? = null,
    @b_2("event_name") val eventName: String? = null,
    @b_2("event_props") val eventProps: Map<String, String>? = null
)
