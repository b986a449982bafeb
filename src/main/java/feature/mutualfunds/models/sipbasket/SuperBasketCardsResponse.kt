package feature.mutualfunds.models.sipbasket

import rg.SerializedName

/**
 * The payload sits under the data key, and data is null when that key is absent.
 */
data class SuperBasketCardsResponse(
    @SerializedName("data")
    val data: SuperBasketCardsData? = null,
)
