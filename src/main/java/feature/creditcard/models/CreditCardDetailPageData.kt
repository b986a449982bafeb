/*
 * Gson model for the detail page body. Items go through CreditCardDetailDeserializer into a mixed
 * list of view items and response objects, while the other fields use plain Gson mapping.
 */
package feature.creditcard.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class CreditCardDetailPageData(
    @SerializedName("mastheadDetails")
    val mastheadDetails: CreditCardDetailMastheadDetail? = null,
    @SerializedName("items")
    @JsonAdapter(CreditCardDetailDeserializer::class)
    val items: List<Any>? = null,
    @SerializedName("months")
    val months: List<CreditCardMonthData>? = null,
    @SerializedName("zero_state")
    val zeroState: CreditCardDetailPageZeroState? = null
)
