/*
 * Hosts AnalysisFragment under the tag "StocksPortfolioFragment" and configures it from deeplink
 * parameters, a "deeplink_url" query and intent extras. readIntentExtras fills the tab and
 * bottom-sheet fields, which onCreate then passes to the fragment as arguments. A local receiver
 * for "intent_broadcast_added_trade" is registered in onCreate and unregistered in onDestroy.
 * onNewIntent re-reads the parameters and drives loading, refresh and progress events on
 * StocksPortfolioViewModel. Back presses go through PortfolioAnalysisViewModel.
 */
package feature.stocks.ui.portfolio.domestic

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import `in`.raltanex.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.portfolio.analysis.AnalysisFragment
import app.portfolio.analysis.OpenBrokerAnalysisAction
import app.portfolio.analysis.PortfolioAnalysisViewModel
import app.portfolio.analysis.PortfolioAnalysisViewModelFactory
import app.portfolio.analysis.StocksPortfolioViewModel
import app.ui.parseBooleanOrFalse
import util.addFragment
import app.ui.parseIntOrDefault
import okhttp3.HttpUrl.Companion.toHttpUrl

class StocksPortfolioMiniAppActivityForAnalysis : FeatureBaseActivity() {

    private val portfolioViewModel by viewModels<PortfolioAnalysisViewModel> { PortfolioAnalysisViewModelFactory(application) }
    /**
     * Public so that StocksPortfolioMiniAppActivityForAnalysisReceiver can call showLoading on it.
     */
    val analysisViewModel by viewModels<StocksPortfolioViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }

    /**
     * Lazy, so onCreate and onDestroy both get the same receiver instance when they read value.
     */
    private val tradeReceiver = lazy {
        StocksPortfolioMiniAppActivityForAnalysisReceiver(this@StocksPortfolioMiniAppActivityForAnalysis)
    }

    private var selectedTabPosition = DEFAULT_POSITION
    private var showStocksBottomsheet = false

    /**
     * Resets both fields whenever their keys are missing, so a new intent without
     * "selectedTabPosition" sets the tab back to 0. The result checks only whether "showAnalysis"
     * is present: a value of "false" still returns true.
     */
    fun readIntentExtras(): Boolean {
        val p = deeplinkParams

        selectedTabPosition =
            if (p.containsKey("selectedTabPosition")) parseIntOrDefault(DEFAULT_POSITION, p["selectedTabPosition"]) else DEFAULT_POSITION
        showStocksBottomsheet =
            if (p.containsKey("showStocksBottomsheet")) parseBooleanOrFalse(p["showStocksBottomsheet"]) else false
        val showAnalysis = p.containsKey("showAnalysis")

        return showAnalysis
    }

    /**
     * The press has an effect only when the tagged fragment exists and is visible; otherwise it is
     * consumed without one.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag("StocksPortfolioFragment")?.let {
            if (it.isVisible) {
                val viewModel = portfolioViewModel
                // pending is read before BackPressed is emitted, so the decision uses the state
                // before the event is handled.
                val isLiveEvaluationTypeDefault = !viewModel.pending
                viewModel.mutableScreenEvents.value = PortfolioAnalysisViewModel.ScreenEvent.BackPressed

                if (isLiveEvaluationTypeDefault) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stocks_portfolio_2)

        val showAnalysis = readIntentExtras()

        // An empty or unparseable URL leaves the tab unchanged. A URL with a query but no
        // "selectedTabPosition", such as "?foo=1", resets the tab to 0.
        intent.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.let {
            val url1 = try {
                it.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url1 != null && url1.querySize > 0) {
                selectedTabPosition = url1.queryParameter("selectedTabPosition")?.let {
                    parseIntOrDefault(DEFAULT_POSITION, it)
                } ?: DEFAULT_POSITION
            }
        }

        // Checked last, so an explicit int extra overrides both deeplinkParams and the URL query.
        if (intent.hasExtra("selectedTabPosition")) {
            selectedTabPosition = intent.getIntExtra("selectedTabPosition", DEFAULT_POSITION)
        }

        val fragment = AnalysisFragment()
        val arguments = Bundle()
        arguments.putInt("selectedTabPosition", selectedTabPosition)
        arguments.putBoolean("showAnalysis", showAnalysis)
        fragment.arguments = arguments
        // This tag must match the one onBackPressed looks up.
        addFragment(fragment, R.id.investment_portfolio_holder, false, tag = "StocksPortfolioFragment")

        portfolioViewModel.screenEvents.observe(this, OpenBrokerAnalysisAction(this))

        LocalBroadcastManager.getInstance(this).registerReceiver(tradeReceiver.value, IntentFilter("intent_broadcast_added_trade"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tradeReceiver.value)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val params = deeplinkParams
        val showAnalysis = readIntentExtras()

        // With "refresh", isFetching is set before showLoading only when showAnalysis is true.
        // Without "refresh", showAnalysis instead posts true to refreshEvent.
        if (params.containsKey("refresh")) {
            if (showAnalysis) {
                analysisViewModel.isFetching = true
                analysisViewModel.showLoading()
            } else {
                analysisViewModel.showLoading()
            }
        } else {
            if (showAnalysis) {
                analysisViewModel.refreshEvent.setValue(true)
            }
        }

        if (params.containsKey("selectedTabPosition")) {
            // Only makes sure the view model is created
            analysisViewModel
        }

        if (params.containsKey("showStocksBottomsheet")) {
            // Posts the flag that readIntentExtras just parsed from the new intent's parameters.
            analysisViewModel.progressEvent.setValue(showStocksBottomsheet)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
