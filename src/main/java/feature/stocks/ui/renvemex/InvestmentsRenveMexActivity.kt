/*
 * Hosts the auto-track page: the view model fetches widget data, and this activity binds the first
 * content and header widgets and handles taps relayed through RenveMexActionListener. Adding
 * stocks starts Google sign-in, and GmailAuthCallback passes the token to the view model. The view
 * model then repeats the request and posts TradeAddedState when tracking is active. Three LiveData
 * streams drive the screen: loading state for content and navigation, Gmail connect status for
 * RenveMexStateHandler, and scope errors for RenveMexEventHandler. All observers are registered in
 * onCreate before the first fetch starts.
 */
package feature.stocks.ui.renvemex

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.actions.FeatureBaseActivity
import app.binding4.ActivityInvestmentsRenveMexBinding
import app.common.view.LambdaViewModelFactory as ViewModelFactory
import app.resource.UiState
import renvemex.common.RenveMexActionListener
import renvemex.common.RenveMexPageHeaderWidget
import com.raltanex.common.model.Cta
import feature.stocks.ui.renvemex.widget.model.RenveMexPageContentWidgetConfig
import feature.stocks.ui.renvemex.widget.model.RenveMexPageHeaderWidgetConfig
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivity
import drarano.ContentWidgetFactory
import stocks.renvemex.ui.RenveMexEventHandler
import stocks.renvemex.ui.RenveMexStateHandler
import stocks.tracking.AddStocksTracker
import app.ui.GoogleSignInHelper

class InvestmentsRenveMexActivity : FeatureBaseActivity(), RenveMexActionListener {

    lateinit var binding: ActivityInvestmentsRenveMexBinding
    /**
     * Obtained through ViewModelProvider so the same instance outlives configuration changes; it
     * is public because GmailAuthCallback calls into it.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { RenveMexViewModel(application) })
            .get(RenveMexViewModel::class.java)
    }
    val analytics by lazy { AddStocksTracker(this) }
    /**
     * The sign-in helper is built only on first use, which is the first add-stocks tap; the Lazy
     * itself stays public while the delegated property is private.
     */
    val helperLazy = lazy { GoogleSignInHelper(this, GmailAuthCallback(this), null) }
    private val helper by helperLazy

    override fun isTransparentStatusBar(): Boolean = true
    override fun getScreenName(): String = "InvestmentsRenveMex"

    override fun isBottomNavVisible(): Boolean = false

    override fun onBackClicked(source: String) {
        onBackPressed()
    }

    override fun onAddStocksClicked(cta: Cta) {
        // A server-provided event name and props win; the fixed name and an empty list are used
        // only when the CTA omits them.
        analytics.trackEvent(cta.eventName ?: "JalleLio_INDAutoL_AddStocks_Click", cta.eventProps?.toList() ?: listOf())
        helper.launchSignIn()
    }

    override fun onDontWantAutoTrackClicked(cta: Cta) {
        analytics.trackEvent(cta.eventName ?: "JalleLio_INDAutoL_DontWantAT_Click", cta.eventProps?.toList() ?: listOf())
        // Nothing opens when the CTA has no Android navlink; request code 100 links this launch to
        // onActivityResult.
        cta.request?.navlink?.android?.let {
            startViewActivityForResult(100, it)
        }
    }

    override fun onCloseClicked(source: String) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the screen opened with code 100 closes this page;
        // cancelling there leaves it open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvestmentsRenveMexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadingStateLiveData.observe(this) { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    hideLoading()
                    when (uiState.data) {
                        is RenveMexViewModel.RenveMexState.WidgetData -> {
                            // getOrNull turns an empty or missing list into null, and the is-check
                            // fails for null, so the cast below runs only when the first widget
                            // matches.
                            if (uiState.data.data.data?.contentSection?.widgetList?.getOrNull(0) is RenveMexPageContentWidgetConfig)
                                ContentWidgetFactory(binding.renveMexContentWidget, this)
                                    .bindConfig(uiState.data.data.data.contentSection.widgetList.getOrNull(0) as RenveMexPageContentWidgetConfig)
                            if (uiState.data.data.data?.headerSection?.widgetList?.getOrNull(0) is RenveMexPageHeaderWidgetConfig)
                                RenveMexPageHeaderWidget(binding.renveMexHeaderView, this)
                                    .bindConfig(uiState.data.data.data.headerSection.widgetList.getOrNull(0) as RenveMexPageHeaderWidgetConfig)
                        }
                        is RenveMexViewModel.RenveMexState.TradeAddedState -> {
                            // Broadcast before navigating so listeners of this action learn a
                            // trade was added; then the portfolio opens and this page closes.
                            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_broadcast_added_trade"))

                            Intent(this, StocksPortfolioMiniAppActivity::class.java).apply {
                                putExtra("selectedTabPosition", 0)
                                startActivity(this)
                            }
                            finish()
                        }
                    }
                }
                is UiState.Failure -> hideLoading()
                is UiState.Idle -> showFallback()
                else -> {}
            }
        }

        viewModel.gmailConnectStatusLiveData.observe(this) {
            RenveMexStateHandler(this).invoke(it)
        }

        viewModel.scopeErrorEventLiveData.observe(this) {
            RenveMexEventHandler(this).invoke(it)
        }
        viewModel.getRenveMexInvestmentsData()
    }
}
