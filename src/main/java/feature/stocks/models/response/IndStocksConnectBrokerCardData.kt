/*
 * Gson model for a connect-broker card with an optional tag, title and info card list, each null
 * when its key is missing.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksConnectBrokerCardData(
    @SerializedName("tag") val tag: Tag? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("infoCards") val infoCards: List<InfoCardsItem>? = null
)
