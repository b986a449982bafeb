/*
 * Shows one stock trade's details, taking an order id and flow type from an optional deep link and
 * driving the screen through two view models. onCreate inflates the binding, attaches a handler
 * object holding this activity to each clickable view, and registers the state, navigator and
 * banner observers before any fetch starts. The detail view model keeps orderId and flowType,
 * which later lifecycle hooks read again. A successful order cancellation returns RESULT_OK,
 * broadcasts a local intent and closes the screen.
 */
package feature.stocks.ui.portfolio.trades.detail

import app.share.delegate.DelegatingAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.banner.notification.CommonNotificationBanner
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import app.data.coroutines.CommonRepository
import app.databinding2.TradeDetailBinding
import feature.stocks.ui.portfolio.trades.detail.model.TradeDetailNavigatorViewState
import app.obrovia.CommonObroViaViewModel
import app.common.format.getReferrerParam
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.stocks.foreignorder.CancelOrderSuccessListener
import stringutils.StringUtils
import app.support.HelpCenterLauncher
import tradedetail.handlers.FinishClickListener
import tradedetail.handlers.NotificationBannerObserver
import tradedetail.handlers.OrderFsHighlightClickListener
import tradedetail.handlers.PrimaryCtaClickListener
import tradedetail.handlers.SecondaryCtaClickListener
import tradedetail.handlers.TradeDetailNavigatorObserver
import tradedetail.handlers.TradeDetailViewModel
import tradedetail.handlers.TradeDetailViewStateObserver
import tradedetail.handlers.TransactionStatusTrackClickListener
import app.common.view.LambdaViewModelFactory

class TradeDetailActivity : FeatureBaseActivity(), CancelOrderSuccessListener {

    override val isLoginRequired: Boolean = false
    override val isTrackScreen: Boolean = true
    override fun getScreenName(): String = "InvestmentsUSStockTradeDetails"

    lateinit var binding: TradeDetailBinding
    /**
     * This holds the Lazy object itself rather than delegating to it, so callers must read .value
     * to get the launcher.
     */
    val lazyHelper = lazy { HelpCenterLauncher(this) }
    /**
     * Scoped to this activity, so orderId and flowType persist across configuration changes.
     */
    val detailViewModel by viewModels<TradeDetailViewModel> {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    /**
     * Built on first access, which is the banner observer registration in onCreate; the lambda
     * factory is needed because the view model takes constructor arguments.
     */
    val orderStatusViewModel: CommonObroViaViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                CommonObroViaViewModel(
                    CommonRepository.getInstance((application as BaseApplication)),
                    stocksRepository
                )
            }
        )[CommonObroViaViewModel::class.java]
    }

    /**
     * Its popup is hidden in onDestroy when it is non-null.
     */
    var disposable: CommonNotificationBanner? = null
    var tracker: DelegatingAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code only gets the base class handling.
        when (requestCode) {
            // The follow-up screen has returned; close this one as well
            9999 -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TradeDetailBinding.inflate(LayoutInflater.from(this)).let {
            this.binding = it
            setContentView(it.root)
        }

        binding.ivOrderStatusClose.setOnClickListener(FinishClickListener(this))
        binding.btnOrderStatusPrimaryCta.setOnClickListener(PrimaryCtaClickListener(this))
        binding.btnOrderStatusShareCta.setOnClickListener(OrderFsHighlightClickListener(this))
        binding.btnOrderStatusBuyMore.setOnClickListener(SecondaryCtaClickListener(this))
        binding.helpButton.setOnClickListener(TransactionStatusTrackClickListener(this))
        detailViewModel.state.observe(this, TradeDetailViewStateObserver(this))
        detailViewModel.navigator.observe(this, TradeDetailNavigatorObserver(this))
        orderStatusViewModel.notificationLiveData.observe(this, NotificationBannerObserver(this))
        // A missing extra becomes an empty string, so the deep link parsing is skipped entirely.
        val deepLinkUrl = intent?.getStringExtra("deeplink_url").orEmpty()
        if (deepLinkUrl.isNotEmpty()) {
            // A string that does not parse as an http or https URL gives null and leaves orderId
            // and flowType unchanged.
            deepLinkUrl.toHttpUrlOrNull()?.let { httpUrl ->
                detailViewModel.orderId = httpUrl.toString().getReferrerParam("order_id")
                // A missing order_id triggers the navigator, but flow_type is still read
                // afterwards.
                if (StringUtils.isNullOrEmpty(detailViewModel.orderId)) {
                    detailViewModel.emitNavigatorTrigger()
                }
                detailViewModel.flowType = httpUrl.toString().getReferrerParam("flow_type")
                if (StringUtils.isNullOrEmpty(detailViewModel.flowType)) {
                    detailViewModel.flowType = "FLOW_TYPE_ORDER"
                }
            }
        }
        // Example: a link carrying order_id=123 and no flow_type sets FLOW_TYPE_ORDER, shows the
        // loader, then fetches order 123. Without a deep link, this uses whatever flowType the
        // view model already holds.
        if (detailViewModel.flowType.isNotEmpty()) {
            if (detailViewModel.flowType == "FLOW_TYPE_ORDER") {
                // This is assigned directly rather than posted, which works because onCreate runs
                // on the main thread.
                detailViewModel.navigatorLiveData.value = TradeDetailNavigatorViewState(showLottieLoader = true)
            }
            if (detailViewModel.orderId.isNotEmpty()) {
                detailViewModel.fetchTradeDetailInfo()
            } else {
                detailViewModel.emitNavigatorTrigger()
            }
        } else {
            detailViewModel.emitNavigatorTrigger()
        }
        // The banner request runs regardless of which branch was taken above.
        orderStatusViewModel.fetchNotificationBannerMessage("US_ORDER_STATUS_PAGE")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.hidePopup()
    }

    override fun onPause() {
        super.onPause()
        // The referral job is cancelled only in the order flow; other flows leave it running.
        if (detailViewModel.flowType == "FLOW_TYPE_ORDER")
            detailViewModel.referralJob?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes the trade details whenever the stopped screen becomes visible again.
        detailViewModel.fetchTradeDetailInfo()
    }

    override fun onSuccess() {
        // The result and the broadcast are set before finish, so both the caller and any local
        // listeners see the successful cancellation.
        setResult(Activity.RESULT_OK)
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(Intent("intent_broadcast_added_trade"))
        finish()
    }
}
