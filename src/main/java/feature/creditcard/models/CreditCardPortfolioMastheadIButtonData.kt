/*
 * Wraps one optional cta found under the masthead's iButton key.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardPortfolioMastheadIButtonData(
    @SerializedName("cta") val cta: CreditCardCtaDetails? = null
)
