/*
 * Gson model of the payment options payload: a list of payment modes plus an optional note,
 * header, flow id and an event name with its string properties.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Only paymentModes has no default; all other fields fall back to null.
 */
data class PaymentOptionData(
    @SerializedName("payment_modes") val paymentModes: List<PaymentOptionsResponse.PaymentMode>,
    @SerializedName("note_info")
    val noteInfo: PaymentNoteInfo? = null,
    @SerializedName("header_info") val headerInfo: PaymentHeaderInfo? = null,
    @SerializedName("flow_id") val flowId: Int? = null,
    @SerializedName("event_name") val eventName: String? = null,
    @SerializedName("event_props") val eventProps: Map<String, String>? = null
)
