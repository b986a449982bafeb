/*
 * Gson model for the broker-not-linked state: a title, a description, a main CTA and a separate
 * CTA attached to the description.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.google.gson.annotations.SerializedName

data class BrokerNotLinkedData(
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("descriptionCta") val descriptionCta : Cta? = null
)
