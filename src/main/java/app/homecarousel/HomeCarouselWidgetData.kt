/*
 * Holds the carousel's portfolio and background colour. The explicit getters carry JvmName so
 * their JVM names don't clash with the getters generated for the properties.
 */
package app.homecarousel

import com.google.gson.annotations.SerializedName

data class HomeCarouselWidgetData(
    @SerializedName("portfolio")
    val portfolio: PortfolioResponse? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null
) {
    @JvmName("getPortfolioValue")
    fun getPortfolio(): PortfolioResponse? = portfolio

    @JvmName("getBgColorValue")
    fun getBgColor(): String? = bgColor
}
