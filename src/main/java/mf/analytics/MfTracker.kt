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
}
