/*
 * Runs a stock order screen: it builds the form, hands clicks and debounced text input to small
 * handler objects, watches four view model streams, and loads page data on create and again on
 * each new intent. While the activity is started, a realtime database listener turns every market
 * snapshot into a live price through the current formula, recomputes the order value with
 * brokerage, and writes a copied page state back to the view model. Both the listener's source and
 * its formula start null, so nothing updates until they are set. updatePnlCard fills the profit or
 * loss card from the same quantity and price.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import analytics.AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.FeatureBaseActivity
import broker.connect.ui.BrokerAction
import broker.connect.ui.ConnectResultListener
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.model.applyToTextView
import app.common.view.LambdaViewModelFactory
import app.common.view.addTextWatcherWithDebounce
import selrotix.StockCompanyDetailDelegate
import app.binding4.FormScreenBinding
import app.share.delegate.DelegatingAdapter
import elralor.MiniAppExploreListDelegate
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import formula.FormulaEvaluator
import widgets.StockDetailGraphDelegate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.investments.stockdetail.FloatingDetailsWidgetAdapter
import app.investments.stockdetail.MiniAppDetailHeaderWidgetAdapter
import app.investments.stockdetail.MiniAppDetailPortfolioWidgetAdapter
import app.ui.orDefault
import app.ui.orZero
import realtime.DataError
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import realtime.FirebaseValueListener
import app.stockorder.AddBalanceClickListener2
import app.stockorder.AmountInputHandler
import app.stockorder.BackPressClickListener
import app.stockorder.BalanceCtaClickListener
import app.stockorder.BottomInfoCardClickListener2
import app.stockorder.HideKeyboardClickListener
import app.stockorder.OrderActivityDefaultClickListener
import app.stockorder.OrderBackClickListener
import app.stockorder.OrderResetClickListener
import app.stockorder.OrderStateObserver
import app.stockorder.OrderToggleHandler
import app.stockorder.OrderTypeInfoClickListener
import app.stockorder.PriceInputHandler
import app.widgets.delegates2.StockDetailUserPortfolioDelegate
import `in`.raltanex.R
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class StockOrderActivity : FeatureBaseActivity(), ConnectResultListener {

    var source: String = ""
    var orderSwitchEnabled: Boolean = false

    /**
     * Inflated without a parent; onCreate's setContentView is its first use, so the layout exists
     * before any listener is wired.
     */
    val binding: FormScreenBinding by lazy {
        FormScreenBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.activity_stock_order, null, false)
        )
    }

    /**
     * Created on first access; onDestroy unregisters it from LocalBroadcastManager.
     */
    val broadcastReceiver: ExitBroadcastReceiver by lazy {
        ExitBroadcastReceiver(this)
    }

    /**
     * Built through ViewModelProvider, so the same instance is returned to this activity across
     * configuration changes, and the factory receives the activity itself.
     */
    val viewModel: StockOrderActivityViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(StockOrderViewModelFactory3(this))
        )[StockOrderActivityViewModel::class.java]
    }

    /**
     * Replaced on every snapshot, and becomes null when the snapshot cannot be read as this type.
     */
    var marketStatusResponse: MiniAppPortfolioMarketStatusResponse? = null

    /**
     * Used only by the snapshot listener; updatePnlCard makes a new evaluator on each call
     * instead.
     */
    private val calculator: FormulaEvaluator by lazy {
        FormulaEvaluator()
    }
    /**
     * onStart attaches the listener to this reference and onStop detaches it; while it is null, no
     * live updates arrive.
     */
    var snapshotSource: DatabaseReference? = null
    /**
     * Snapshots are ignored while this is null.
     */
    var formula : Formula? = null

    // Recomputes the live price and the order value from each market data snapshot.
    val snapshotListener = object :FirebaseValueListener{
        // Errors are dropped, so the page keeps the last price it showed.
        override fun onCancelled(error: DataError) {
        }

        override fun onDataChange(snapshot: DataSnapshot) {
           if (formula == null) return
            // A failed conversion gives null, and the logo, percentage and colour below then fall
            // back to empty strings.
            marketStatusResponse = runCatching {
                snapshot.getValue(MiniAppPortfolioMarketStatusResponse::class.java)
            }.getOrNull()
            val data = snapshot.value
            // Generic types are erased, so this cast only checks that the value is a Map, not the
            // types of its keys and values.
            val liveData = data as? Map<String, String>
            liveData?.let {
                val stockPrice = calculator.formatLiveFormula(formula!!, liveData)

                marketStatusResponse?.logo
                val prefix = formula?.prefix ?: ""
                val percentageChange = marketStatusResponse?.percentage_change ?: ""
                val logo = marketStatusResponse?.logo ?: ""
                val livePriceColor = marketStatusResponse?.live_price_color ?: ""

                // Every case-sensitive occurrence of the prefix is removed before parsing; for
                // example, with prefix "Rs " a formatted "Rs 120.5" becomes 120.5.
                viewModel.price = stockPrice.replace(prefix, "", false).parseDoubleOrZero()
                val pageState = viewModel.pageStateLive
                val pageData = pageState.value?.pageData
                // Brokerage is evaluated from quantity, live price and the brokerage formula
                // chosen by filterKeyUpper.
                val brokerage = viewModel.calculator.evaluateFormulaNumber(
                    viewModel.quantityText.parseDoubleOrZero(),
                    viewModel.price.orDefault(0.0),
                    pageData?.brokerage?.get(viewModel.filterKeyUpper)
                )
                // Limit orders are valued at the entered limit price, others at the live price.
                val orderAmount = if (pageState.value?.showLimitField == true) {
                    // For example, quantity 10 at limit 100 with brokerage 20 gives 1020.
                    brokerage.orZero() +
                        viewModel.quantityText.parseDoubleOrZero() * viewModel.limitText.parseDoubleOrZero()
                } else {
                    // For example, quantity 10 at live price 120.5 with brokerage 20 gives 1225.
                    brokerage.orZero() +
                        viewModel.quantityText.parseDoubleOrZero() * viewModel.price.orDefault(0.0)
                }
                val currentState = pageState.value
                // The live colour replaces the old price change colour only when it is not blank;
                // the price title takes the formatted text and the numeric value takes the parsed
                // price. A null pageData stays null.
                val updatedPageData = pageData?.let { orderPageData ->
                    val stockDetail = orderPageData.stockDetail
                    orderPageData.copy(
                        stockDetail = stockDetail?.copy(
                            priceChange = stockDetail.priceChange?.let { priceChange ->
                                priceChange.copy(
                                    text = percentageChange,
                                    color = if (livePriceColor.isBlank()) priceChange.color else livePriceColor
                                )
                            },
                            price = stockDetail.price?.copy(
                                stockDetail.price?.title?.copy(text = stockPrice),
                                viewModel.price
                            )
                        )
                    )
                }
                // If there was no state yet, this writes null rather than building a new state.
                pageState.value = currentState?.copy(
                    pageData = updatedPageData,
                    orderValue = orderAmount,
                    priceLogo = logo
                )
            }
        }

    }

    // Scrolls the quantity section into view once the order switch is turned on.
    val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the pending scroll is cancelled if the activity is
            // destroyed during the 500 ms wait.
            delay(500)
            // The target is the title's top plus its grandparent's top, or 0 when the grandparent
            // is not a View; for example, 40 plus 600 scrolls to 640.
            val parentTop = (binding.quantityTitle.parent.parent as? View)?.top ?: 0
            val topMarginOrderInfo = binding.quantityTitle.top + parentTop

            // Switching off still waits but never scrolls.
            if (isChecked) {
                binding.mainView.smoothScrollTo(0, topMarginOrderInfo)
            }
        }
    }

    override fun onBackPressed() {
        // The back click is logged before the default back handling runs.
        AnalyticsHelper.trackEventPairs(
            context = this,
            eventName = "JalleLio_OrderPage_Back_Click"
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view model gets its own copy of the params, and the "page" param becomes the product
        // type. A value there that is not a String throws ClassCastException.
        viewModel.pendingParams = HashMap<String, Any>(deeplinkParams)
        viewModel.selectedProductType = (deeplinkParams["page"] as String?).orEmpty()

        // Delegates are keyed by viewType; if two share a type, associateBy keeps the last one.
        val galvoTro = listOf(
            StockDetailUserPortfolioDelegate(null),
            StockDetailGraphDelegate(null),
            MiniAppDetailPortfolioWidgetAdapter(lifecycle),
            MiniAppDetailHeaderWidgetAdapter(),
            MiniAppExploreListDelegate(null, null),
            FloatingDetailsWidgetAdapter(),
            StockCompanyDetailDelegate(null)
        ).associateBy { it.viewType }
        val adapter = DelegatingAdapter(galvoTro)

        // Each handler receives the activity, so it can reach the binding and the view model.
        binding.parentView.setOnClickListener(HideKeyboardClickListener(this))
        binding.orderInfoCta.setOnClickListener(OrderActivityDefaultClickListener(this))
        binding.balInfo.setOnClickListener(BalanceCtaClickListener(this))
        binding.backIcon.setOnClickListener(BackPressClickListener(this))
        binding.addBalCta.setOnClickListener(AddBalanceClickListener2(this))
        // Quantity input is debounced for 1 ms and limit input for 20 ms before their handlers
        // run.
        binding.quantityText.addTextWatcherWithDebounce(
            scope = lifecycleScope,
            timeMillis = 1L,
            onText = AmountInputHandler(this)
        )
        binding.limitValue.addTextWatcherWithDebounce(
            scope = lifecycleScope,
            timeMillis = 20L,
            onText = PriceInputHandler(this)
        )
        binding.orderSwitch.setOnCheckedChangeListener(switchListener)
        binding.orderTypeInfo.setOnClickListener(OrderTypeInfoClickListener(this))
        binding.selectedOrderType.setOnClickListener(OrderBackClickListener(this))
        binding.continueBtn.setOnClickListener(OrderResetClickListener(this))
        binding.infoCard.setOnClickListener(BottomInfoCardClickListener2(this))

        // All four observers are bound to this activity's lifecycle and only deliver while it is
        // at least started.
        viewModel.booleanEvent.observe(this, Observer(OrderToggleHandler(this)))
        viewModel.pageStateData.observe(this, Observer(OrderStateObserver(this)))
        viewModel.messageEvent.observe(this, Observer(RegisterReceiverAction(this)))
        viewModel.uiState.observe(this, Observer(StockOrderEventHandler2(this)))

        // Called after every observer is registered.
        viewModel.fetchPageData()
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    /**
     * Broker connect results go straight to the view model as events.
     */
    override fun onConnectResult(brokerAction: BrokerAction) {
        viewModel.handleEvent(brokerAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Loads the params and refetches exactly as onCreate does, so a new deeplink replaces the
        // page in place.
        viewModel.pendingParams = HashMap<String, Any>(deeplinkParams)
        viewModel.selectedProductType = (deeplinkParams["page"] as String?).orEmpty()
        viewModel.fetchPageData()
    }

    override fun onStart() {
        super.onStart()
        // Removing first keeps a repeated onStart from registering the same listener twice.
        snapshotSource?.removeEventListener(snapshotListener)
        snapshotSource?.addValueEventListener(snapshotListener)
    }

    override fun onStop() {
        super.onStop()
        // No live updates are processed while the activity is stopped.
        snapshotSource?.removeEventListener(snapshotListener)
    }

    /** Clears the quantity and limit errors the page shows, before the order progress screen is hidden. */
    fun resetErrorState() {
        // Does nothing when there is no page state yet.
        viewModel.pageStateLive.value?.let {
            viewModel.pageStateLive.value = it.copy(quantityError = null, limitError = null)
        }
    }

    /**
     * Fills the profit or loss card for the current filterKeyUpper from the entered quantity and
     * the last live price. With no pnl card config, the formulas get null and the card gets no
     * text model.
     */
    fun updatePnlCard() {

        // The isGainFormula condition decides whether the gain or the loss format is used.
        val icp1 = FormulaEvaluator().evaluateQtyPriceCondition(
            viewModel.pageStateLive.value?.pageData?.pnlCard?.get(viewModel.filterKeyUpper)?.isGainFormula,
            viewModel.quantityText.parseDoubleOrZero(),
            viewModel.price.orDefault(0.0)
        )
        val data = if (icp1) {
            viewModel.pageStateLive.value?.pageData?.pnlCard?.get(
                viewModel.filterKeyUpper
            )?.gainFormat
        } else {
            viewModel.pageStateLive.value?.pageData?.pnlCard?.get(
                viewModel.filterKeyUpper
            )?.lossFormat

        }

        // Both numbers come from the quantity and price, evaluated with the selected card's price
        // and percentage formulas.
        val evaluateExpressionNumber1 = FormulaEvaluator().evaluateExpressionNumber(
            viewModel.pageStateLive.value?.pageData?.pnlCard?.get(viewModel.filterKeyUpper)?.priceFormula,
            viewModel.quantityText.parseDoubleOrZero(),
            viewModel.price.orDefault(0.0)

        )

        val evaluateExpressionNumber2 = FormulaEvaluator().evaluateExpressionNumber(
            viewModel.pageStateLive.value?.pageData?.pnlCard?.get(viewModel.filterKeyUpper)?.percentageFormula,
            viewModel.quantityText.parseDoubleOrZero(),
            viewModel.price.orDefault(0.0)

        )

        // Placeholders are replaced with each number's toString; for example, "Up #priceValue
        // (#percentageValue%)" with 150 and 2.5 shows those two values in place. A null format
        // leaves the model null.
        val balmodel = data?.copy(
            text = data.text?.replace(
                "#priceValue",
                evaluateExpressionNumber1.toString()
            )?.replace(
                "#percentageValue",
                evaluateExpressionNumber2.toString()
            )
        )
        applyToTextView(
            data = balmodel,
            view = binding.pnlCard
        )
        // Falls back to the white colour resource when bgColor is missing or cannot be parsed.
        binding.pnlCard.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    this,
                    R.color.indcolors_ind_white
                ),
                data?.bgColor
            )
        )

    }

    companion object {
        const val initialPosition = 0
    }
}
