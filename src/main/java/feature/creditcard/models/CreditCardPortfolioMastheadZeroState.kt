/*
 * Zero-state model with an optional title, subtitle and cta, each null when its key is missing.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardPortfolioMastheadZeroState(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("cta") val cta: CreditCardCtaDetails? = null
)
