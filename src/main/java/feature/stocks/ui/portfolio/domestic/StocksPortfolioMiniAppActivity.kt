/*
 * Hosts the portfolio tabs screen and picks its starting tab and analysis flag from deeplink
 * params, the "deeplink_url" extra and an int extra, passing them to PortfolioTabsFragment as
 * arguments. Later intents reuse the same params to push refresh, loading and bottom sheet signals
 * into StocksPortfolioViewModel without recreating the fragment. Back presses are routed as events
 * through PortfolioAnalysisViewModel to the BrokerAnalysisLauncher observer. A local broadcast
 * receiver for added trades is registered in onCreate and removed in onDestroy.
 */
package feature.stocks.ui.portfolio.domestic

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import app.common.format.navigateToFragment
import app.common.format.parseIntOrDefault
import app.portfolio.analysis.BrokerAnalysisLauncher
import app.portfolio.analysis.PortfolioAnalysisViewModel
import app.portfolio.analysis.PortfolioAnalysisViewModelFactory
import app.portfolio.analysis.PortfolioTabsFragment
import app.portfolio.analysis.StocksPortfolioViewModel
import app.ui.parseBooleanOrFalse
import `in`.raltanex.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class StocksPortfolioMiniAppActivity : FeatureBaseActivity() {

    private val screenName = "StocksPortfolioMiniApp"
    override fun getScreenName(): String = screenName

    /**
     * Lazy, but the single instance created at registration in onCreate is the same one that
     * onDestroy unregisters.
     */
    private val tradeReceiver: StocksPortfolioMiniAppActivityReceiver by lazy {
        StocksPortfolioMiniAppActivityReceiver(this)
    }

    private var selectedTab = DEFAULT_VALUE
    private var showBottomSheet = false

    val portfolioViewModel: StocksPortfolioViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    private val analysisViewModel: PortfolioAnalysisViewModel by viewModels { PortfolioAnalysisViewModelFactory(application) }


    /**
     * Updates selectedTab and showBottomSheet as a side effect, with absent keys giving 0 and
     * false; the return value is true whenever the "showAnalysis" key exists, whatever its value.
     */
    fun readIntentExtras(): Boolean {
        val params = deeplinkParams
        selectedTab = if (params.containsKey("selectedTabPosition")) {
            parseIntOrDefault(DEFAULT_VALUE, params["selectedTabPosition"])
        } else {
            DEFAULT_VALUE
        }
        showBottomSheet = if (params.containsKey("showStocksBottomsheet")) {
            parseBooleanOrFalse(params["showStocksBottomsheet"])
        } else {
            false
        }

        return params.containsKey("showAnalysis")
    }

    /**
     * If no visible fragment with this tag exists, the press is consumed without any action.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag("StocksPortfolioFragment")?.apply {
            if (isVisible) {
                // The analysis screen is told about the back press; it only leaves when nothing handles it
                val shouldExit = !analysisViewModel.pending
                analysisViewModel.mutableScreenEvents.value = PortfolioAnalysisViewModel.ScreenEvent.BackPressed
                if (shouldExit) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stocks_portfolio_2)

        // Tab precedence is deeplink params, then the deeplink_url query, then the int extra. For
        // example, params give 2, the URL /portfolio?selectedTabPosition=1 gives 1, and an extra
        // of 3 gives a final tab of 3.
        val showAnalysis = readIntentExtras()
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (!deeplinkUrl.isNullOrEmpty()) {
            deeplinkUrl.toHttpUrlOrNull()?.let {
                if (it.pathSize > 0) {
                    val tab = it.queryParameter("selectedTabPosition")
                    // A URL with a path but no selectedTabPosition query resets the tab to 0, even
                    // if the params had set another value.
                    selectedTab = if (tab != null) parseIntOrDefault(DEFAULT_VALUE, tab) else DEFAULT_VALUE
                }
            }

        }
        intent.run {
            if (hasExtra("selectedTabPosition")) selectedTab = getIntExtra("selectedTabPosition", 0)
        }

        val fragment = PortfolioTabsFragment()
        fragment.arguments = Bundle().apply {
            putInt("selectedTabPosition", selectedTab)
            putBoolean("showAnalysis", showAnalysis)
        }
        // This tag must match the one onBackPressed looks up, or back presses stop working.
        navigateToFragment(fragment, R.id.investment_portfolio_holder, false, tag = "StocksPortfolioFragment")

        analysisViewModel.screenEvents.observe(this, Observer(BrokerAnalysisLauncher(this)))

        LocalBroadcastManager.getInstance(this).registerReceiver(
            tradeReceiver,
            IntentFilter("intent_broadcast_added_trade")
        )
    }


    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tradeReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val params = deeplinkParams

        val showAnalysis = readIntentExtras()

        // "refresh" wins over showAnalysis, so refreshEvent fires only for showAnalysis without
        // refresh. When both are present, isFetching is set before showLoading is called.
        when {
            params.containsKey("refresh") -> {
                if (showAnalysis) {
                    portfolioViewModel.isFetching = true
                    portfolioViewModel.showLoading()
                } else {
                    portfolioViewModel.showLoading()
                }
            }
            showAnalysis -> portfolioViewModel.refreshEvent.value = true
        }

        if (params.containsKey("selectedTabPosition")) {
            // Only makes sure the view model is created
            portfolioViewModel
        }

        if (params.containsKey("showStocksBottomsheet")) {
            // The bottom sheet flag is delivered through progressEvent only when the key is
            // present.
            portfolioViewModel.progressEvent.value = showBottomSheet
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
