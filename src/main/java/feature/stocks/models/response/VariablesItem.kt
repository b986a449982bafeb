package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Key-value pair parsed by Gson; the untyped value takes whatever JSON type arrives.
 */
data class VariablesItem(
    @SerializedName("value") val value: Any? = null,
    @SerializedName("key") val key: String? = null
)
