/*
 * Holds a nullable numeric value, slug string and text message for a trade field, filled by Gson
 * from JSON.
 */
package feature.stocks.models.response

import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class TradeFieldIcProperties(
    @SerializedName("value")
    val value: Number? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("msg")
    val msg: IndTextData? = null
)
