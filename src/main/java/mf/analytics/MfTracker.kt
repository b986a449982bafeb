package mf.analytics

import analytics.AnalyticsHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends mutual fund screen events for a fragment or the activity holding it (the screens pass
 * their activity). When it is null, none of these methods sends anything.
 */
class MfTracker(val fragment: LifecycleOwner?) {
    /**
     * Events are sent off the main thread inside the fragment's lifecycleScope, so pending work is
     * cancelled once that fragment is destroyed.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Sends the same event name as trackLumpsumContinueClick. Only order_type tells SIP from
     * one-time orders. An amount of 500 ends the deeplink with /500.
     */
    fun trackSIPContinueClick(
        amount: Int,
        projected: String,
        fund_name: String?
    ) {
        fragment?.lifecycleScope?.launch(dispatcher) {
            // A null or empty fund name means no event is sent.
            if (! fund_name.isNullOrEmpty()) {
                AnalyticsHelper.trackFragmentPairs(
                    fragment, "MF_Payment_Page_View", arrayOf(
                        "projectedValue" to projected,
                        "deeplink" to "https://www.app.example/mutual-fund/start-payment/${amount}",
                        "fund_name" to fund_name,
                        "order_type" to "SIP"
                    ),false
                )
            }
        }
    }
    fun trackLumpsumContinueClick(
        amount: Int,
        projected: String,
        fund_name: String?
    ) {
        fragment?.lifecycleScope?.launch(dispatcher) {
            if (! fund_name.isNullOrEmpty()) {
                AnalyticsHelper.trackFragmentPairs(
                    fragment, "MF_Payment_Page_View", arrayOf(
                        "projectedValue" to projected,
                        "deeplink" to "https://www.app.example/mutual-fund/start-payment/${amount}",
                        "fund_name" to fund_name,
                        "order_type" to "One-time"
                    ),false
                )
            }
        }
    }
    fun trackLumpsumSIPPageView(invested: String, projected: String, fundName: String?, sip_lumpsum: String?,
                                scheme_id: Int?,timePeriod: Int?) {
        fragment?.lifecycleScope?.launch(dispatcher) {
            // A missing fund name or scheme id drops the event entirely.
            if (fundName.isNullOrEmpty() || scheme_id == null) return@launch

            // When timePeriod is null, the time_period key is left out rather than sent as null.
            // order_type is sent even when null.
            if (timePeriod == null) {
                AnalyticsHelper.trackFragmentPairs(
                    fragment, "MF_Enter_Details_Page_View", arrayOf(
                        "investment_text" to invested,
                        "projectedValue" to projected,
                        "fund_name" to fundName,
                        "order_type" to sip_lumpsum,
                        "deeplink" to "https://www.app.example/mutual-funds/scheme/${scheme_id}"
                    ),false
                )
            } else {
                AnalyticsHelper.trackFragmentPairs(
                    fragment, "MF_Enter_Details_Page_View", arrayOf(
                        "investment_text" to invested,
                        "projectedValue" to projected,
                        "time_period" to timePeriod,
                        "fund_name" to fundName,
                        "order_type" to sip_lumpsum,
                        "deeplink" to "https://www.app.example/mutual-funds/scheme/${scheme_id}"
                    ),false
                )
            }
        }
    }

    /** The activity the screens pass in, under the name the STP screens read it by. */
    val activity: LifecycleOwner? get() = fragment

    /** Continue on the STP education screen with the robo option chosen. */
    fun trackEduRoboStpContinue(flowId: String?) {
        AnalyticsHelper.trackFragmentPairs(
            fragment, "MF_STP_Education_Robo_Continue", arrayOf("flow_id" to flowId), false
        )
    }

    /** Continue on the STP education screen with the normal option chosen. */
    fun trackEduNormalStpContinue(flowId: String?) {
        AnalyticsHelper.trackFragmentPairs(
            fragment, "MF_STP_Education_Normal_Continue", arrayOf("flow_id" to flowId), false
        )
    }

    /** Continue on the STP learning page when neither option is chosen. */
    fun trackLearningPageContinue() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Learning_Page_Continue", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** Continue on the robo STP review screen. */
    fun trackRoboReviewContinue() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Robo_Review_Continue", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** The order CTA on the STP review screen. */
    fun trackCtaClick() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Review_Cta_Click", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** Continue on the STP fund selection screen with the robo option chosen. */
    fun submitRoboSelection() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Robo_Selection_Continue", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** Continue on the STP fund selection screen with the normal option chosen. */
    fun submitNormalStpSelection() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Normal_Selection_Continue", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** Edit on the normal STP review sheet, back to the selection. */
    fun onNormalReviewEdit() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_STP_Normal_Review_Edit", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** The robo STP amount was changed and the selection screen refreshed. */
    fun refresh() {
        AnalyticsHelper.trackFragmentPairs(fragment, "MF_Robo_STP_Amount_Refresh", emptyArray<Pair<String?, Any?>>(), false)
    }

    /** A fund detail page view, with the fund's figures against its benchmark. */
    fun tagMfFundDetailsView(
        fundName: String?,
        fundReturn: String,
        fundRank: Int,
        totalFunds: Int,
        score: String,
        benchmarkName: String,
        startDate: String,
        fundInvestmentVal: String,
        benchmarkInvestmentVal: String,
        fundId: Int?
    ) {
        fragment?.lifecycleScope?.launch(dispatcher) {
            if (fundName == null || fundId == null) return@launch
            AnalyticsHelper.trackFragmentPairs(
                fragment, "MF_Fund_Details_Page_View", arrayOf(
                    "fund_name" to fundName,
                    "fund_return" to fundReturn,
                    "fund_rank" to fundRank,
                    "total_funds" to totalFunds,
                    "score" to score,
                    "benchmark_name" to benchmarkName,
                    "start_date" to startDate,
                    "fund_investment_value" to fundInvestmentVal,
                    "benchmark_investment_value" to benchmarkInvestmentVal,
                    "deeplink" to "https://www.app.example/mutual-funds/scheme/${fundId}"
                ), false
            )
        }
    }
}
