/*
 * Builds the summary card shown for a filtered fund list and publishes it as the view model's
 * state. It sums the current and invested values of the given funds and computes their absolute
 * return. It compares them with the view model's full fund list to get a portfolio weight. It
 * turns the filter selections into tags and fills all of this into copies of the filterCard
 * template fields. With no template the config is null, and the published state then has no
 * portfolio state at all.
 */
package feature.mutualfunds.ui.portfolio

import com.raltanex.common.model.IndTextData
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import java.util.Locale
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.format.formatIndianNumber
import app.ui.toDoubleOrZero
import mutualfunds.miniapp.MFFundViewState
import ui.filterdetail.FilterDetailWidgetConfig
import ui.filterdetail.FilterDetailWidgetData
import ui.filterdetail.BubbleRows.Companion.withList

internal suspend fun MutualFundPortfolioViewModel.filterDetailDataCoroutine(
    funds: List<MyFundItem>, filterMap: HashMap<String, List<String>>?
) {

    val filterDetailWidgetConfig = this.filterCard?.let {
        var currentValue = 0.0
        var actualInvestedAmount = 0.0
        funds.forEach {
            val fundCurrentValue = it.sort_filter_tags?.get("currentValue") as? Number
            val gainPercentage = it.sort_filter_tags?.get("gainPercentage") as? Number
            val investedAmount = it.sort_filter_tags?.get("investedAmount") as? Number
            currentValue += fundCurrentValue.toDoubleOrZero()
            actualInvestedAmount += investedAmount.toDoubleOrZero()
        }
        // Absolute return of the filtered funds, in percent
        val absRet = (currentValue - actualInvestedAmount) * 100 / actualInvestedAmount
        // The total comes from the view model's whole funds list, not the filtered funds, so the
        // weight is the filtered funds' share of the portfolio.
        var totalCurrentValue = 0.0
        this.funds.forEach {
            totalCurrentValue += (it.sort_filter_tags?.get("currentValue") as? Number).toDoubleOrZero()
        }
        // Share of the filtered funds in the whole portfolio, in percent
        val folioWeight = String.format(
            Locale.ENGLISH,
            "%.2f",
            if (totalCurrentValue == 0.0) 0.0 else ((100 * currentValue) / totalCurrentValue * 1000).roundToLong() / 1000.0
        )
        // Locale.ENGLISH keeps a dot as the decimal separator so toFloat can parse the string;
        // e.g. 1000 of a 3000 total gives 33.333 after rounding, then "33.33", then 33.33f.
        val folioWeightFloat = folioWeight.toFloat()

        val tagsList = ArrayList<String>()

        // Keys are compared with spaces removed, so both "Sort By" and "sortby" are skipped. A
        // "rating" key becomes one tag such as "Rating: 4, 5". Any other key adds each of its
        // values as its own tag, without the key name.
        filterMap?.forEach { (key, value) ->
            val displayedKey = key.replace(" ", "")
            if (displayedKey.equals("sortby", ignoreCase = true)) return@forEach
            if (key.equals("rating", ignoreCase = true)) {
                tagsList.add(
                    "Rating: ".plus(
                        value.joinToString(separator = ", ")
                    )
                )
            } else {
                value.forEach { ratingValue ->
                    tagsList.add(ratingValue)
                }
            }
        }
        // When the template has no bubbleRows, the tags are not shown, because bubbleRows stays
        // null.
        val bubbleRows = it.bubbleRows?.let { bubbleData ->
            bubbleData.withList(tagsList)
        }

        FilterDetailWidgetConfig(
            FilterDetailWidgetData(
                title1 = IndTextData(
                    "${folioWeightFloat} %",
                    it.title1?.color,
                    font = it.title1?.font
                ),
                title2 = IndTextData(
                    formatIndianNumber(currentValue, true),
                    it.title2?.color,
                    font = it.title2?.font
                ),
                subTitle1 = it.subTitle1,
                subTitle2 = IndTextData(
                    absRet.takeIf { data -> !data.isNaN() }?.run {
                        // Rounds to three decimals, then formats to two; e.g. 12.3456 becomes
                        // 12.346, then "12.35", then 12.35f.
                        val absRetDisplay = String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            (this * 1000).roundToLong() / 1000.0
                        ).toFloat()
                        // A zero return takes the ▼ branch. When both sums are zero, absRet is NaN
                        // (0/0) and never reaches here, because takeIf turns it into empty text.
                        // The colour test is false for NaN, so it gets the second colour.
                        val symbol = if (this > 0) "▲" else "▼"
                        "${symbol}${absRetDisplay}%"
                    } ?: "", if (absRet > 0) "#33A34D" else "#DF3C27",
                    font = it.subTitle2?.font,
                ),
                progressBar = it.progressBar?.copy(progressValue = folioWeightFloat),
                progressSubtitle = it.progressSubtitle?.copy(
                    "$folioWeightFloat%",
                ),
                bubbleRows = bubbleRows,
                bgColor = it.bgColor,
                borderColor = it.borderColor,
                borderRadius = it.borderRadius,
                borderStroke = it.borderStroke,

                )
        ).also { config ->
            config.widgetSpacingData = it.widgetSpacing
        }

    }

    // LiveData values may only be set on the main thread, while the work above runs on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        this@filterDetailDataCoroutine.mutableState.value =
            MFFundViewState(
                fundPortfolioState = filterDetailWidgetConfig?.run {
                    PortfolioUiState.FilterDetails(this)
                },

                )
    }
}
