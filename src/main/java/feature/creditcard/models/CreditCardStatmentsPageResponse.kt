/*
 * Gson model that wraps the statements page payload under the JSON key data.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardStatmentsPageResponse(
    @SerializedName("data")
    val data: CreditCardStatmentsPageData? = null
)
