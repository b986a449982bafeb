/*
 * Gson model of the screen shown after a broker connection, with colors, texts and a status. Every
 * field defaults to null when its key is missing.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.Request

import com.google.gson.annotations.SerializedName

/**
 * The JSON "request" key fills navlink and the "cta" key fills event, so these property names do
 * not match their keys.
 */
data class BrokerConnectResultScreen(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("titleColor")
    val titleColor: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("descriptionColor")
    val descriptionColor: String? = null,
    @SerializedName("status")
    val status: BrokerResultStatus? = null,
    @SerializedName("request")
    val navlink: Request? = null,
    @SerializedName("cta")
    val event: Cta? = null
)
