/*
 * Holds a card payload that Gson fills from the JSON keys in the annotations; every property is
 * nullable.
 */
package feature.stocks.models.response

import com.raltanex.common.indwidget.ralvitia.model.TextCommon
import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so an instance can be built with no arguments, and absent keys
 * stay null.
 */
data class StockOrderBottomInfoCardNew(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("icon") val icon: ImageUrl? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("allow_cta") val allowCta: Boolean? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("message") val message: TextCommon? = null,
)
