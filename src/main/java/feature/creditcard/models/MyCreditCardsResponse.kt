/*
 * Wraps the card list payload under the JSON key data, which stays null when absent.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class MyCreditCardsResponse(
    @SerializedName("data") val data: MyCreditCardsData? = null,
)
