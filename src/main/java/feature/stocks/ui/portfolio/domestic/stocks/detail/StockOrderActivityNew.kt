package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.view.LambdaViewModelFactory
import app.prefs.UserPrefs
import app.stockorder.StockTopPriceCoroutine
import app.ui.bindImageUrlWithDefaults
import app.ui.setContent
import broadcast.LocalBroadcastHelper
import broker.connect.ui.BrokerAction
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import feature.stocks.models.response.StockDetailNew
import feature.stocks.models.response.StockOrdersItem

/**
 * The order screen for stocks, derivatives and strategies (routes STOCK_PLACE_ORDER,
 * DERIVATIVE_PLACE_ORDER, STRATEGIES_PLACE_ORDER). The page itself is drawn by the binders and
 * click listeners of app.stockorder from [viewModel]'s page state; this class holds the view,
 * the view model and the screen-level actions they call back into.
 */
open class StockOrderActivityNew : FeatureBaseActivity() {

    val binding: ActivityStockOrderNewBinding by lazy {
        ActivityStockOrderNewBinding.inflate(LayoutInflater.from(this))
    }

    val viewModel: StockOrderViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(StockOrderViewModelFactory(this))
        )[StockOrderViewModel::class.java]
    }

    /** The same view model, as the switch listeners name it. */
    val stockOrderViewModel: StockOrderViewModel get() = viewModel

    /** The order type chosen on the screen, and the one before it (restored on undo). */
    var selectedOrder: StockOrdersItem? = null
    var previousOrder: StockOrdersItem? = null

    /** Set while a fresh price is awaited; the top-price binder clears it once the price is shown. */
    var isActive: Boolean = false

    private val localReceiver = lazy { NewExitBroadcastReceiver(this) }

    fun getLocalReceiver(): Lazy<NewExitBroadcastReceiver> = localReceiver

    fun viewModelDependencies(): UserPrefs = (application as BaseApplication).tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.actionEvent.observe(this, Observer { action -> onBrokerAction(action) })
        // A broadcast name set by the page registers the exit receiver for it.
        viewModel.pageStateLive.observe(this, Observer { state ->
            state?.data?.broadcastName?.takeIf { it.isNotBlank() }?.let(RegisterNewReceiverAction(this))
            state?.data?.stockDetail?.let { showStockTop(it) }
        })
        viewModel.events.observe(this, Observer { event -> onPageEvent(event) })
        // The deeplink's parameters are the page's query; its "page" parameter picks the page.
        viewModel.params = HashMap<String, Any>(deeplinkParams)
        viewModel.pageType = deeplinkParams["page"].orEmpty()
        viewModel.loadPage()
    }

    /** The stock at the top of the page: its name, icon, price and the day's change, as the top-price binders show them. */
    private fun showStockTop(detail: StockDetailNew) {
        detail.name.applyToTextView(binding.stockNameTop)
        binding.stockIconTop.bindImageUrlWithDefaults(detail.icon)
        binding.fourthTicker.setContent(detail.price, StockTopPriceCoroutine.PriceTickerBinder(this))
        binding.thirdTicker.setContent(detail.priceChange, StockTopPriceCoroutine.PriceChangeTickerBinder(this))
    }

    /**
     * A page that could not be loaded at all opens its fallback nav link (when there is one) and
     * closes the screen; other failures show their message and keep the page.
     */
    private fun onPageEvent(event: StockDetailPageViewEvents2?) {
        event ?: return
        when {
            event.isFatalError -> {
                event.fallbackError?.takeIf { it.isNotBlank() }?.let { openUrl(it, false) }
                finish()
            }
            !event.showErrorSnackbar.isNullOrBlank() -> showError(event.showErrorSnackbar)
            event.dialog != null -> showErrorDialog(event.dialog.subtitle.orEmpty(), event.dialog.title.orEmpty())
        }
    }

    private fun onBrokerAction(action: BrokerAction?) {
        when (action) {
            is BrokerAction.Refresh, is BrokerAction.Retry -> launchRefresh(true)
            is BrokerAction.ExitScreen -> handleExit()
            is BrokerAction.Navigate -> {
                action.cta.request?.navlink?.android?.takeIf { it.isNotBlank() }?.let {
                    openUrl(it, false)
                    if (action.finish) finish()
                }
            }
            else -> Unit
        }
    }

    /** Reloads the page: the current order choice is dropped and the screen starts over. */
    fun launchRefresh(force: Boolean) {
        if (force) {
            previousOrder = selectedOrder
            selectedOrder = null
        }
        recreate()
    }

    /** Clears the quantity and limit errors the page shows, before the order progress view is hidden. */
    fun clearErrorState() {
        viewModel.pageStateLive.value?.let {
            viewModel.pageStateLive.value = it.copy(quantityError = null, limitError = null)
        }
    }

    /** Closes the order flow after an "exit" broadcast. */
    fun handleExit() {
        finish()
    }

    /** The order switch moved: the order type it stood for becomes the previous one. */
    fun onOrderSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            previousOrder = selectedOrder
            selectedOrder = binding.orderSwitch.tag as? StockOrdersItem
        } else {
            selectedOrder = previousOrder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (localReceiver.isInitialized()) {
            LocalBroadcastHelper.getInstance(this).unregisterReceiver(localReceiver.value)
        }
    }

    /** The callbacks the P&L widget is given: those of the page that lists it. */
    class WidgetCallbacksImpl(callbacks: WidgetCallbacks) : WidgetCallbacks by callbacks

    companion object {
        /** The first tab / order type position. */
        const val defaultIndex = 0
    }
}
