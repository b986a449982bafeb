/*
 * Top-level Gson wrapper whose data key holds the detail page body; it stays null when the key is
 * absent.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

data class CreditCardDetailPageResponse(
    @SerializedName("data")
    val data: CreditCardDetailPageData? = null
)
