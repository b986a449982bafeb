/*
 * Applies a fetched asset detail to the portfolio view model and updates the screen. The response
 * is stored first because every later step reads viewModel.response. It then refreshes preferences
 * or the portfolio, rebuilds the year filter map off the main thread, settles the selected filter,
 * sets header data, tracks a current-value band event, and reloads transactions.
 */
package ppf.portfolio

import utils.DateUtils

import app.common.format.formatIndianNumber

import feature.aif.model.other.OtherAssetDetailData
import feature.aif.ui.other.ppf.PpfPortfolioViewModel

import java.util.Locale

import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import transaction2.TransactionViewModel
import transaction2.YearFilterListCoroutine

class ResponseContinuation(
    private val viewModel: PpfPortfolioViewModel,
    private val response: OtherAssetDetailData,
    private val refresh: Boolean
){
    suspend fun invoke() {
        viewModel.response = response
        if (viewModel.isPpf()) {
            viewModel.refreshEmailPreferences()
        } else {
            // For non-PPF assets, an input flow of 2 with no gConnectId refreshes the portfolio
            // instead of email preferences.
            if (viewModel.response.inputFlow == 2 && viewModel.response.gConnectId == null) {
                viewModel.refreshPortfolio()
            } else {
                viewModel.refreshEmailPreferences()
            }
        }

        // Built on Dispatchers.Default; a null transaction list is treated as empty.
        val dataList = withContext(Dispatchers.Default) {
            viewModel.run { YearFilterListCoroutine(this@ResponseContinuation.response.transactions ?: emptyList()).createFilterYearList() }
        }

        viewModel.run { filterList = dataList }

        // Keeps the previous selection only if its label is still a key in the new map; otherwise
        // takes the first entry, or null when the map is empty.
        if (viewModel.selectedFilter == null || !viewModel.filterList.containsKey(viewModel.selectedFilter!!.label())) {
            viewModel.selectedFilter = viewModel.filterList.values.firstOrNull()
        }

        // With an interest rate, left shows the start date and right the rate plus "%"; otherwise
        // left shows the invested amount or "--" and right the start date.
        viewModel.resultLiveData.setValue(HeaderData(
            currentValue = viewModel.response.currentValue,
            gain = viewModel.response.currentGain,
            gainPercentage = viewModel.response.gainPercentage,
            lastUpdated =  (viewModel.response.lastUpdated)?.let { DateUtils.parseDate(it, "yyyy-MM-dd") }?.let { DateUtils.formatLastUpdated(it) }?.let { "(as on: $it)" },
            leftLabel= if (viewModel.response.interestRate != null) ("Investing since" to (viewModel.response.startDateCalendar()?.let { DateUtils.formatDate(it.time) } ?: "")
                    ) else ("Invested amount" to (viewModel.response.investedAmount?.formatIndianNumber(true)
                ?: "--")
                    ),
            rightLabel = if (viewModel.response.interestRate != null) ("Interest rate" to (viewModel.response.interestRate?.run { "$this%" } ?: "--")
                    ) else ("Investing since" to (viewModel.response.startDateCalendar()?.let { DateUtils.formatDate(it.time) } ?: "")
                    ),
            title = viewModel.getAssetTitle()
        ))


        val cv = viewModel.response.currentValue
        if (cv != null) {
            // Ranges are checked in order, so a shared boundary lands in the lower band: 100000.0
            // gives Less Than 1L, 250000.0 gives Between 1L and 5L.
            viewModel.trackEvent(when (cv) {
                in Double.NEGATIVE_INFINITY..100000.0 -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} Less Than 1L"
                in 100000.0..500000.0 -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} Between 1L and 5L"
                in 500000.0..1000000.0 -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} Between 5L and 10L"
                in 1000000.0..2500000.0 -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} Between 10L and 25L"
                in 2500000.0..10000000.0 -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} Between 25L and 1Cr."
                else -> "CV of ${viewModel.type.uppercase(Locale.getDefault())} More Than 1Cr."
            }
            )

        }
        // On refresh, the "All" filter, if present, overrides the selection settled above.
        if (refresh) {
            viewModel.filterList["All"]?.let {
                viewModel.selectedFilter =
                    it
            }
        }
        viewModel.loadTransactions(refresh)
    }
}
