/*
 * Pairs an optional banner image with an optional CTA, both mapped from JSON by Gson.
 */
package feature.creditcard.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData
import com.google.gson.annotations.SerializedName

data class CreditCardBannerItem (
    @SerializedName("img") val img: IconData? = null,
    @SerializedName("cta") val cta: CtaDetails? = null
)
