/*
 * Body of the not-connected brokers card, holding a title, footer text and a nested brokers
 * container that the config's validity check inspects.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksNotConnectedBrokersCardData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("footerText") val footerText: String? = null,
    @SerializedName("brokersData") val brokersData: BrokersData2? = null
)
