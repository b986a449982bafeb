/*
 * Gson model of an info card's colors, title, call-to-action and icon. Every field may be null,
 * and the JSON "textColor" key fills txtColor.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl

import com.google.gson.annotations.SerializedName

data class BrokerConnectInfoCards(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("textColor")
    val txtColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cta")
    val cta: Cta? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
)
