package feature.creditcard.models

import rg.SerializedName

/**
 * Wraps the "data" key; data stays null when that key is missing.
 */
data class MyCreditCardsResponse(
    @SerializedName("data") val data: MyCreditCardsData? = null,
)
