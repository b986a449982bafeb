package app.homecarousel

import rg.SerializedName

/**
 * Both fields may be null, so callers must handle a missing portfolio or colour.
 */
data class HomeCarouselWidgetData(
    @SerializedName("portfolio")
    val portfolio: PortfolioResponse? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
) {
    fun getPortfolio(): PortfolioResponse? = portfolio

    fun getBgColor(): String? = bgColor
}
