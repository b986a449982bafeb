/*
 * Gson model for the page's zero state, pairing an image with a CTA; both stay null when the JSON
 * omits them.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData

data class CreditCardDetailPageZeroState(
    @SerializedName("img")
    val img: IconData? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null
)
