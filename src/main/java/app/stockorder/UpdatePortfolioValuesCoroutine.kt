/*
 * Writes portfolio market values into a StockDetailFragment's views. The title goes into the total
 * ticker and a primary trend into the summary ticker. The ticker gets either a secondary trend or
 * the response's percentage change and logo. Trend text is prefix, value and suffix, colored from
 * the trend's color with white as default.
 */
package app.stockorder

import androidx.core.content.ContextCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import trend.TrendFormatter

suspend fun updatePortfolioValues(
    fragment: StockDetailFragment,
    title: String,
    primaryTrend: TrendFormatter<String, TrendAttributeData?, Int?>?,
    secondaryTrend: TrendFormatter<String, TrendAttributeData?, Int?>?,
    response: MiniAppPortfolioMarketStatusResponse?,
) {
    fragment.binding!!.totalTicker.text = title
    // The title is set before this check, so a fragment with no context still gets its title.
    // Every binding!! throws if the binding is null.
    val context = fragment.context ?: return
    // Example: prefix "+", value "2.5" and suffix "%" give "+2.5%". A missing prefix or suffix
    // adds nothing.
    primaryTrend?.let { trendValue ->
        fragment.binding!!.summaryTicker.text =
            (trendValue.second?.prefix ?: "") + trendValue.first + (trendValue.second?.suffix
                ?: "")
        trendValue.second?.color?.let {
            fragment.binding!!.summaryTicker.setTextColor(
                parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), it)
            )
        }
    }
    secondaryTrend?.let { trendValue ->
        fragment.binding!!.ticker.text =
            (trendValue.second?.prefix ?: "") + trendValue.first + (trendValue.second?.suffix
                ?: "")
        trendValue.second?.color?.let {
            fragment.binding!!.ticker.setTextColor(
                parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), it)
            )
        }
        ViewUtils.hideView(fragment.binding!!.imageView19)
    } ?: run {
        // With no secondary trend, the logo is shown only if the response has one. The ticker then
        // takes the response's percentage change and live price color.
        response?.logo?.let {
            fragment.binding!!.imageView19.loadImageUrl(it)
            ViewUtils.showView(fragment.binding!!.imageView19)
        }
        val ticker = fragment.binding!!.ticker
        ticker.text = response?.percentage_change
        ticker.setTextColor(
            parseColorOrDefault(
                ContextCompat.getColor(ticker.context, android.R.color.white),
                response?.live_price_color
            )
        )
    }
}
