/*
 * Wraps the card data under the JSON key data, null when absent.
 */
package feature.mutualfunds.models.sipbasket

import com.google.gson.annotations.SerializedName

data class SuperBasketCardsResponse(
    @SerializedName("data")
    val data: SuperBasketCardsData? = null,
)
