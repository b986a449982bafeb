/*
 * Body of the connected-status card; the wrapping config is valid only when this brokers list is
 * non-empty.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksConnectedStatusCardData(
    @SerializedName("brokers") val brokers: List<BrokersItem2>? = null,
    @SerializedName("title") val title: String? = null
)
