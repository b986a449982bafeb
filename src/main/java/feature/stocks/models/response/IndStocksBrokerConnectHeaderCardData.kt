/*
 * Header card text fields plus an optional ribbon, filled by Gson from the header card config;
 * that config validates only the title.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IndStocksBrokerConnectHeaderCardData(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ribbon")
    val ribbon: Ribbon? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
)
