/*
 * Reports a fund details view with the fund's return, rank and score against its benchmark. It
 * sends once per invoke, but only when the fund name and scheme id are present.
 */
package mf.analytics

import analytics.AnalyticsHelper

class MfFundDetailsView(
    private val fundName: String?,
    private val schemeId: Int?,
    private val tracker: MfTracker,
    private val returnVal: String?,
    private val rank: Int,
    private val totalFunds: Int,
    private val overallScore: String?,
    private val benchmarkName: String?,
    private val startDate: String?,
    private val fundInvestmentValue: String?,
    private val benchmarkInvestmentValue: String?
)
{
    operator fun invoke()
    {
        // An empty or null name, or a null scheme id, sends nothing. The other nullable fields are
        // passed on as null values.
        if(!fundName.isNullOrEmpty() && schemeId != null) {
            // The deeplink is the scheme path with the scheme id appended, so a scheme id of 42
            // makes the link end in 42.
            AnalyticsHelper.trackFragmentPairs(
                tracker.fragment, "MF_Fund_Details_View",
                arrayOf(
                    "fund_name" to fundName,
                    "return" to returnVal,
                    "rank" to rank,
                    "total_funds" to totalFunds,
                    "overall_score" to overallScore,
                    "benchmark_name" to benchmarkName,
                    "start_date" to startDate,
                    "fund_investment_value" to fundInvestmentValue,
                    "benchmark_investment_value" to benchmarkInvestmentValue,
                    "deeplink" to "https://www.app.example/mutual-funds/scheme/${schemeId}"
                ),
                false
            )
        }
    }
}
