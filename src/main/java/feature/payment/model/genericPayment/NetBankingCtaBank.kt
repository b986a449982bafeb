/*
 * One selectable bank: name, description, logo and the PaymentsCta to run, plus page event data.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class NetBankingCtaBank(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("logo")
    val imageUrl: String? = null,
    @SerializedName("cta")
    val cta: PaymentsCta? = null,
    @SerializedName("page_event_name")
    val pageEventName: String? = null,
    @SerializedName("page_event_props")
    val pageEventProps: Map<String, Any?>? = null
)
