/*
 * Gson wrapper that holds the portfolio card under the data key.
 */
package home.widget

import com.google.gson.annotations.SerializedName

data class PortfolioWidgetResponse(
    @SerializedName("data")
    val data: PortfolioCardResponse? = null
)
