/*
 * Builds the advisory action cards for the stocks portfolio and publishes them as AdvisoryData on
 * the view model's summary state. Cards from the server response come first, with nulls removed.
 * After them come app-made cards that count how many held stocks are rated BUY, SELL or HOLD.
 * These are added unless the response sets appendAppCards to false. If the view model's
 * stocksResponse is still null when load runs, no app cards are added.
 */
package app.portfolio.analysis

import `in`.raltanex.R
import app.resource.UiState
import app.viewutil.MiscHelper
import com.raltanex.common.investments.model.ActionCardsItem
import com.raltanex.common.investments.model.PortfolioDynamicCardsResponse

class DynamicInfoCardsLoader(
    private val response: PortfolioDynamicCardsResponse?,
    private val viewModel: StocksPortfolioViewModel,
) {

    fun load() {

        val analysisCards = mutableListOf<ActionCardsItem>()

        val cardsData = response?.data

        // A missing response and a missing flag both default to true, so app cards are appended
        // unless the server explicitly turns them off.
        val shouldAppendAppCards = cardsData?.appendAppCards ?: true

        analysisCards.addAll(cardsData?.actionCards?.filterNotNull() ?: listOf())

        if (shouldAppendAppCards)
            viewModel.stocksResponse?.data?.run {

                var buyCount = 0

                var sellCount = 0

                var holdCount = 0

                // Recommendations must match these exact uppercase strings. Any other value,
                // including null, adds to none of the three counts. Example: BUY, BUY, HOLD, null
                // gives buyCount 2, sellCount 0 and holdCount 1.
                stocks?.forEach { stock ->

                    when(stock.recommendation) {

                        "BUY" -> {

                            buyCount++
                        }
                        "SELL" -> {

                            sellCount++
                        }
                        "HOLD" -> {

                            holdCount++
                        }
                    }
                }

                val appAnalysisCards = mutableListOf<ActionCardsItem>()

                // A card is built only for a nonzero count. The app cards therefore come in Buy,
                // Sell, Hold order, with zero-count kinds left out. The example above yields a Buy
                // card and then a Hold card.
                if (buyCount != 0) {

                    var buyCard = ActionCardsItem(
                        null,
                        null,
                        null,
                        "#FFFFFF",
                        "#FFFFFF",
                        "#283964",
                        "Great Job with having them in your portfolio!",
                        null,
                        MiscHelper.concat(
                            "$buyCount ",
                            " of your stocks are rated Buy"),
                        null,
                        R.drawable.ic_arrow_up_circle
                    )

                    appAnalysisCards.apply {

                        add(buyCard)
                    }
                }

                if (sellCount != 0) {

                    val sellCard = ActionCardsItem(
                        null,
                        null,
                        null,
                        "#FFFFFF",
                        "#FFFFFF",
                        "#283964",
                        "You may have better options available.",
                        null,
                        MiscHelper.concat(
                            "$sellCount ",
                            " of your stocks are rated Sell"),
                        null,
                        R.drawable.ic_arrow_down_circle_2
                    )

                    appAnalysisCards.apply {

                        add(sellCard)
                    }
                }

                if (holdCount != 0) {

                    val holdCard = ActionCardsItem(
                        null,
                        null,
                        null,
                        "#FFFFFF",
                        "#FFFFFF",
                        "#283964",
                        "Sit tight on these ones!",
                        null,
                        "$holdCount of your stocks are rated Hold",
                        null,
                        R.drawable.ic_hold
                    )

                    appAnalysisCards.apply {

                        add(holdCard)
                    }
                }

                analysisCards.addAll(appAnalysisCards)
            }

        // Set on each call to load, even when the list is empty, so observers always get a fresh
        // AdvisoryData.
        viewModel.mutableSummaryState.value = UiState.Success(data = PortfolioAnalysisState.AdvisoryData(analysisCards))
    }
}
