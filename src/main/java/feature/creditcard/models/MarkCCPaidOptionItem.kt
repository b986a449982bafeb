/*
 * Holds one option read from JSON: two texts, a type, an amount and an event name.
 */
package feature.creditcard.models

import com.google.gson.annotations.SerializedName

/**
 * eventName has no default, so every constructor call must supply it, even as null.
 */
data class MarkCCPaidOptionItem(
    @SerializedName("text1") val text1: String? = null,
    @SerializedName("text2") val text2: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("amount") val amount: Float? = null,
    @SerializedName("eventName") val eventName: String?,
)
