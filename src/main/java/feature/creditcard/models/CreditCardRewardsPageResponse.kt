/*
 * Gson model that wraps the rewards page payload under the JSON key data.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardRewardsPageResponse(
    @SerializedName("data")
    val data: CreditCardRewardsPageData? = null
)
