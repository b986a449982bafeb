/*
 * Gson model of the widget's data block. It holds action cards, portfolio, watchlist, a title, a
 * logo and a background color string, each read from its SerializedName key. Every field defaults
 * to null, so readers must handle absent keys.
 */
package app.widget.podsummary

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.dashboardwidgets.podsummarywidget.PortfolioActionCardStateDeserializer
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import app.homecarousel.PortfolioResponse

data class PodSummaryCardResponse(
    @SerializedName("action_cards")
    @JsonAdapter(PortfolioActionCardStateDeserializer::class)
    val actionCards: List<ActionCardsState>? = null,
    @SerializedName("portfolio")
    val portfolio: PortfolioResponse? = null,
    @SerializedName("watchlist")
    val watchlist: PortfolioWatchListResponse? = null,
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
)
