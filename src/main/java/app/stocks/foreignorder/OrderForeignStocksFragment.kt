/*
 * Drives a buy or sell order form for one foreign stock: it reads the order config, prices,
 * balance and dollar-to-rupee rate from OrderForeignStocksViewModel2, converts what the user types
 * between shares, dollars and rupees, and keeps ribbons, calculated values and CTA buttons in step
 * with the toggles. Control enters through the listeners, receiver and LiveData observers wired in
 * onViewCreated, which call back into the public update methods here. Placing an order goes
 * through buildOrderParameters and the companion's trackPlaceOrderClick, which submits a
 * ForeignStockOrderRequest in the view model's scope. Shared state lives mostly in the view
 * binding: the checked radio ids, switch states, field texts and the tags on captionTv1 and
 * ivOrderFsOrderValue, plus a few flags such as isCtaEnabled. Almost every method dereferences
 * binding with !!, so none of them may run before onCreateView has set it.
 */
package app.stocks.foreignorder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.actions.BaseFeatureFragment
import app.banner.notification.CommonNotificationBanner
import app.common.format.divideNullable
import app.common.format.loadImageUrl
import app.common.format.multiplyNullable
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.common.view.LambdaViewModelFactory
import app.common.view.gone
import app.common.view.visible
import app.databinding2.TradeLimitFormBinding
import app.investments2.CommonStocksViewModel
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import feature.stocks.models.request.ForeignStockOrderRequest
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksParametersData
import formula.FormulaEvaluator
import `in`.raltanex.R
import kotlinx.coroutines.launch
import live.LiveError
import live.LiveReference
import live.LiveSnapshot
import live.LiveValueListener
import android.widget.EditText
import android.widget.TextView
import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import feature.stocks.ui.explore.detail.foreign.order.model.ExpireOptionViewItem
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksRibbonData
import app.common.format.roundToPlainString
import app.ui.parseDoubleOr
import stringutils.StringUtils
import app.common.view.ViewUtils
import android.os.Bundle
import android.text.InputType
import app.common.format.formatRupeeDefault
import app.common.format.onActivityReady
import input.NumberUtils
import utils.stringToDouble
import app.common.view.gone as goneView
import app.common.view.hideView
import app.common.view.showView
import android.view.Gravity
import android.widget.FrameLayout
import app.common.view.DebouncedClickListener
import app.ui.bindImageUrlWithDefaults
import inputformat.applyEquitiesStringFormat
import inputformat.removeFormatChangeListener
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.MarketPriceData
import feature.stocks.models.response.OrderForeignStocksNudgeData
import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig
import java.lang.ref.WeakReference
import analytics.AnalyticsHelper
import app.common.view.hide
import app.common.view.show
import android.content.IntentFilter
import android.widget.Button
import android.widget.RadioGroup
import app.common.format.formatCurrency
import app.common.format.numberToDp
import app.common.format.setStartDrawable
import app.toggles.ToggleListener
import app.ui.DrawableFactory
import app.ui.listeners.CheckedChangeListener
import broadcast.LocalBroadcastHelper
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndExpectedRangeView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.model.Cta
import feature.stocks.models.response.OrderForeignStocksOrderExpectedRangeConfig
import portfolio.filter.ui.FilterCheckedChangeListener

/**
 * Order screen for buying and selling foreign stocks.
 */
class OrderForeignStocksFragment : BaseFeatureFragment() {

    // ── Binding ───────────────────────────────────────────────────────────────

    var binding: TradeLimitFormBinding? = null

    // ── View model delegates ──────────────────────────────────────────────────

    internal val sheetViewModelLazy = lazy {
        // Scoped to the activity's ViewModelStore, so anything else in this activity that asks for
        // OrderForeignStocksViewModel gets this same instance. Because it is lazy,
        // requireActivity() runs only on first access, and that access must come after the
        // fragment is attached or it throws.
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelInitializer(this)))
            .get(OrderForeignStocksViewModel::class.java)
    }
    private val sheetViewModel by sheetViewModelLazy
    val portfolioViewModelLazy = lazy {
        // Scoped to the fragment itself rather than the activity, so this CommonStocksViewModel is
        // not shared with sibling fragments. onViewCreated observes its stateLiveData through
        // ProgressStateHandler.
        ViewModelProvider(this, LambdaViewModelFactory(ApplicationViewModelInitializer(this)))
            .get(CommonStocksViewModel::class.java)
    }
    private val portfolioViewModel by portfolioViewModelLazy
    val orderViewModel by lazy {
        // Activity-scoped view model that nearly every method here reads: the order config
        // (configResponse), current price, dollar-to-rupee rate, available quantity, precision and
        // order side. Its viewStateData and placeOrderStateData are observed in onViewCreated, and
        // trackPlaceOrderClick submits orders through its viewModelScope.
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelFactoryProvider(this)))
            .get(OrderForeignStocksViewModel2::class.java)
    }

    // ── Receivers & lazies ────────────────────────────────────────────────────

    internal val orderScreenReceiver = lazy { OrderScreenReceiver(this) }
    /**
     * Delegates to orderScreenReceiver. onViewCreated registers that single instance for three
     * local broadcast actions and onDestroyView unregisters it. Both go through .value, so the
     * same object is used each time.
     */
    private val orderReceiver by orderScreenReceiver

    /**
     * Lazily created evaluator. connectionStateListener uses it to render the cached formula
     * against each live snapshot's raw map.
     */
    val defaults = lazy { FormulaEvaluator() }

    // ── Screen name (analytics) ───────────────────────────────────────────────

    override var screenName = "InvestmentsUSStockBuySell"

    /**
     * Read once from the fragment arguments on first access. A missing bundle or key yields an
     * empty string, and later changes to the arguments are not seen.
     */
    val ticker: String by lazy {
        arguments?.getString("ticker") ?: ""
    }

    /**
     * Follows the same lazy, read-once rule as ticker, with an empty string when absent. The order
     * side that the form logic branches on comes from orderViewModel.getOrderType(), not from this
     * value.
     */
    val transactionType: String by lazy {
        arguments?.getString("transactionType") ?: ""
    }

    // ── Flags & state ─────────────────────────────────────────────────────────

    var customOrderLogged = false
    private var customOrderInfoShown = false

    /**
     * Formula rendered into ticker1 on each live update. Until it is set, connectionStateListener
     * returns without touching any view.
     */
    var formula: Formula? = null
    /**
     * Live source for connectionStateListener. onStart attaches the listener and onStop detaches
     * it, so updates arrive only while the fragment is started. While this is null, no live
     * updates are received at all.
     */
    var connectivityObserverHolder: LiveReference? = null
    /**
     * At most one banner is kept. showNotificationBanner hides the current one before replacing
     * it, and onDestroyView hides and clears it.
     */
    var notificationBanner: CommonNotificationBanner? = null

    /**
     * Running nudge timer. startNudgeTimer cancels any previous timer before starting a new one,
     * and onDestroyView cancels it, so at most one is referenced at a time.
     */
    internal var callback: NudgeCountDownTimer? = null

    /**
     * Gate for the CTAs. primaryCtaClickListener ignores taps while this is false, and both
     * updateLimitOrderCta and updateMarketOrderCta AND it into the enabled state passed to
     * styleActionButton. startNudgeTimer sets it from the nudge config.
     */
    var isCtaEnabled = true

    // ── Inner classes / interfaces ────────────────────────────────────────────

    private inner class CustomOrderInfoBottomSheetListener : OrderConfirmListener {
        /**
         * Receives the result of ProfitLossBottomSheet, which showProfitLossBottomSheet wires to
         * this listener, and writes it back into the profit/loss section. isRecurring is checked
         * first, so isSystematic only matters when isRecurring is false. Recurring hides the
         * section and unticks switch3. Non-systematic copies amount into amountEt and quantity
         * into noteEt and shows the section. Systematic leaves the fields alone and unticks
         * switch3 only if the section is hidden.
         */
        override fun submitOrder(
            amount: String,
            quantity: String,
            isRecurring: Boolean,
            isSystematic: Boolean,
        ) {
            if (isRecurring) {
                binding!!.profitLossParentLayout.gone()
                binding!!.orderFsDivider4.gone()
                binding!!.switch3.isChecked = false
            } else if (!isSystematic) {
                binding!!.amountEt.setText(amount)
                binding!!.noteEt.setText(quantity)
                binding!!.profitLossParentLayout.visible()
                binding!!.orderFsDivider4.visible()
            } else {
                if (binding!!.profitLossParentLayout.visibility != View.VISIBLE) {
                    resetSecondarySwitch()
                }
            }

            // Runs after every branch: if both fields end up empty, the section is hidden and
            // switch3 unticked again. Example: isRecurring false, isSystematic false, amount ""
            // and quantity "" shows the section at the copy step, then hides it again here.
            if (binding!!.amountEt.text.toString().isEmpty() && binding!!.noteEt.text.toString()
                    .isEmpty()
            ) {
                binding!!.profitLossParentLayout.gone()
                binding!!.orderFsDivider4.gone()
                binding!!.switch3.isChecked = false
            }

            // Finds the sheet by its simple class name, the same tag that
            // showProfitLossBottomSheet passes to show(). The isAdded and !isRemoving checks skip
            // a sheet that is already gone or leaving. dismissAllowingStateLoss does not throw if
            // the fragment's state has already been saved.
            val fragment =
                childFragmentManager.findFragmentByTag(ProfitLossBottomSheet::class.java.simpleName)
            if (fragment != null && fragment is ProfitLossBottomSheet && fragment.isAdded && !fragment.isRemoving) {
                fragment.dismissAllowingStateLoss()
            }
        }

    }

    /**
     * One listener instance, handed to every ProfitLossBottomSheet as its callback.
     */
    private val listener: OrderConfirmListener = CustomOrderInfoBottomSheetListener()

    /**
     * Attached to connectivityObserverHolder between onStart and onStop. Each snapshot writes the
     * evaluated formula into ticker1, the response value into ticker2, and the response logo into
     * the price-change icon, and it sets ticker2's colour.
     */
    val connectionStateListener: LiveValueListener = object : LiveValueListener {
        override fun onDataChange(snapshot: LiveSnapshot) {
            val cacheFormula = formula ?: return
            // runCatching turns a snapshot that cannot be mapped to
            // MiniAppPortfolioMarketStatusResponse into null instead of an exception. The raw map
            // is still used for the formula, and ticker2 and the icon then receive null values.
            val dataResponse = runCatching {
                snapshot.getValue(MiniAppPortfolioMarketStatusResponse::class.java)
            }.getOrNull()
            @Suppress("UNCHECKED_CAST")
            val data = snapshot.rawValue as? Map<String, Any?>

            // Nothing is updated when rawValue is not a Map, so such snapshots leave the previous
            // values on screen.
            if (data != null) {
                val formulaResult = defaults.value.formatLiveFormula(cacheFormula, data)

                binding!!.ticker1.text = formulaResult
                binding!!.ticker2.text = dataResponse?.value
                binding!!.ivOrderFsStockPriceChange.loadImageUrl(dataResponse?.logo)

                // The colour is set only while a context is attached. parseColorOrDefault is
                // called on the black resource colour with live_price_color.
                context?.let {
                    binding!!.ticker2.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.indcolors_ind_black
                        )
                            .parseColorOrDefault(dataResponse?.live_price_color)
                    )
                }
            }
        }

        // Errors are ignored, and the views keep whatever the last successful snapshot wrote.
        override fun onError(error: LiveError) {
        }
    }

    /**
     * Registered on toggleOrderFsPriceType in onViewCreated, and reattached to switch3 by
     * resetOrderToggle. When checked, it unticks switch3 if switch3 was on. When unchecked, it
     * hides the profit/loss section and its divider. Unlike most methods here, it reaches binding
     * through ?. rather than !!.
     */
    private val priceTypeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetSecondarySwitch()
            } else {
                binding?.profitLossParentLayout?.gone()
                binding?.orderFsDivider4?.gone()
            }
        }

    /**
     * Kept as one field so that the same instance is attached to switchOrderFsExtendedHours in
     * onViewCreated.
     */
    val ctaClickListener = CheckedChangeListener(4, this)

    /**
     * Chooses the action from the button's own label, lowercased and trimmed. The exact text "add
     * money" opens the wallet, and any other label places the order. updateOrderButtons sets that
     * label to "Add money" when the balance is short. Taps do nothing while isCtaEnabled is false.
     */
    private val primaryCtaClickListener = View.OnClickListener {
        if (isCtaEnabled)
            when (binding!!.btnOrderFsPrimaryCta.text.toString().lowercase().trim()) {
                "add money" -> jumpToWallet()
                else -> placeOrder()
            }
    }

    /**
     * Opens the wallet's add-money screen through the footer's add-money CTA. Nothing happens
     * before the order config has loaded or when the CTA has no Android link.
     */
    fun jumpToWallet() {
        orderViewModel.configResponse?.footerCTAs?.balanceInfo?.addMoneyCTA?.request?.navlink?.android?.let {
            openDeeplink(it)
        }
    }

    /**
     * Places the order the form describes, through the same tracking and submit path as the
     * footer CTA.
     */
    fun placeOrder() {
        // Passing false lets computeOrderAmount cap a share quantity to what the balance affords,
        // when the order type allows fractions. showProfitLossBottomSheet passes true instead to
        // get the uncapped figure.
        trackPlaceOrderClick(this, buildOrderParameters(false))
    }

    companion object {
        /**
         * Picks the checked or unchecked radio drawable for an expiry chip; populateExpireOptions
         * draws only the first chip as checked. ContextCompat.getDrawable returns null if the
         * resource cannot be loaded.
         */
        fun getRadioDrawable(context: Context, isChecked: Boolean): Drawable? {
            val drawableRes = if (isChecked) {
                R.drawable.custom_radio_check_with_space
            } else {
                R.drawable.custom_radio_uncheck_with_space
            }
            return ContextCompat.getDrawable(context, drawableRes)
        }

        // Shows "Add money" or the buy CTA depending on the entered amount and the wallet balance.
        fun updateOrderButtons(binder: OrderForeignStocksFragment) {
            // Reads fragment state through the passed instance and requires its binding to be set.
            // The callers are toggleStopLossMode, refreshCustomOrderUi and refreshMarketOrderUi.
            val binding = binder.binding!!
            val viewModel = binder.orderViewModel
            val availableQuantity = viewModel.getAvailableQuantity()
            // The balance converted to rupees and rounded to 2 places, used for the rupee "Buy
            // for" label. A null result becomes 0.0. Example: an available 12.5 at a rate of 83.0
            // gives 1037.5.
            val amount =
                roundDoubleToDouble(availableQuantity.multiplyNullable(viewModel.getDollarToRupee()), 2)
                    ?: 0.0

            // Only the buy side changes the buttons. On sell they keep their current labels and
            // visibility.
            if (viewModel.getOrderType() == "buy") {

                val addMoneyBtn = binding.btnOrderFsSecondaryCta

                when {
                    // captionTv1.tag is the raw order value string written by
                    // updateOrderValueText. While it is null, meaning no value has been computed
                    // yet, the secondary button simply offers "Place Buy order".
                    binding.captionTv1.tag != null -> {

                        var inputAmount = binding.captionTv1.tag.toString().parseDoubleOrZero()

                        // The tag holds rupees when the rupee currency is selected, so it is
                        // divided by the rate and rounded to 2 places before comparing with the
                        // dollar balance. Example: tag "830" at rate 83.0 gives 10.0.
                        if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                            inputAmount =
                                roundDoubleToDouble(inputAmount.divideNullable(viewModel.getDollarToRupee()), 2)
                                    ?: 0.0
                        }

                        val confirmBtn = binding.btnOrderFsPrimaryCta

                        when {
                            // Branches are tried in order and the first match wins. A balance
                            // under 1.0 with any positive amount turns the primary button into
                            // "Add money" and hides the secondary one.
                            availableQuantity < 1.0 && inputAmount > 0.0 -> {
                                confirmBtn.visible()
                                addMoneyBtn.gone()

                                if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                                    confirmBtn.text = "Add money"
                                } else if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                                    confirmBtn.text = "Add money"
                                }
                            }

                            // Short balance without switch1: the primary button becomes "Add
                            // money". The secondary button may offer a partial buy of the whole
                            // balance, labelled in rupees from amount or in dollars from the
                            // unrounded balance. switch2 picks the custom or the market
                            // fractionability check. In the market case the offer is also hidden
                            // while switch3 is on.
                            availableQuantity < inputAmount && !binding.switch1.isChecked() -> {
                                confirmBtn.text = "Add money"
                                confirmBtn.visible()

                                if (binding.switch2.isChecked()) {
                                    if (viewModel.isCustomFractionable()) {
                                        if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                                            addMoneyBtn.text = "Buy for ₹${amount}"
                                        } else if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                                            addMoneyBtn.text =
                                                "Buy for $${availableQuantity}"
                                        }
                                        addMoneyBtn.visible()
                                    } else {
                                        addMoneyBtn.gone()
                                    }
                                } else {
                                    if (viewModel.isMarketFractionable()) {

                                        if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                                            addMoneyBtn.text = "Buy for ₹${amount}"
                                        } else if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                                            addMoneyBtn.text =
                                                "Buy for $${availableQuantity}"
                                        }

                                        if (!binding.switch3.isChecked()) {
                                            addMoneyBtn.visible()
                                        } else {
                                            addMoneyBtn.gone()
                                        }
                                    } else {
                                        addMoneyBtn.gone()
                                    }
                                }
                            }

                            // Short balance with switch1 on: no partial buy is offered, only "Add
                            // money".
                            availableQuantity < inputAmount && binding.switch1.isChecked() -> {
                                confirmBtn.text = "Add money"
                                confirmBtn.visible()
                                addMoneyBtn.gone()
                            }

                            else -> {
                                // The balance covers the entered value, so the primary button is
                                // hidden and the secondary one places the order.
                                confirmBtn.gone()
                                addMoneyBtn.visible()
                                addMoneyBtn.text = "Place Buy Order"
                            }
                        }

                    }

                    else -> {
                        addMoneyBtn.visible()
                        addMoneyBtn.text = "Place Buy order"
                    }
                }

            }
        }

        /**
         * Builds the ForeignStockOrderRequest from the form data, logs the click with its
         * properties, then submits. Any order type other than "buy" is sent as "SELL", a null
         * symbol becomes an empty ticker, and flowType is always "FLOW_TYPE_ORDER".
         */
        fun trackPlaceOrderClick(
            fragment: OrderForeignStocksFragment,
            data: OrderForeignStocksParametersData,
        ) {
            val viewModel = fragment.orderViewModel
            val orderRequest = ForeignStockOrderRequest(
                quantity = data.quantity,
                ticker = viewModel.symbol ?: "",
                transactionType = if (viewModel.getOrderType() == "buy") "BUY" else "SELL",
                amount = data.amount,
                orderType = data.orderType,
                price = data.price,
                timeInForce = data.timeInForce,
                flowType = "FLOW_TYPE_ORDER",
                extendedHours = data.extendedHours,
                stopPrice = data.stopPrice,
                takeProfit = data.takeProfit,
            )

            // Null values are replaced with "", 0.0 or false so each property has a value. The
            // exceptions are stock_ticker_name, which is passed even when symbol is null, and
            // order_page, which is passed as returned.
            val props = arrayListOf(
                "stock_ticker_name" to viewModel.symbol,
                "market_open_status" to (viewModel.configResponse?.marketStatus?.isOpen ?: ""),
                "order_page" to viewModel.getOrderType(),
                "order_type" to (data.orderType ?: ""),
                "usstocks_wallet_balance" to
                    (viewModel.configResponse?.stockUserData?.cashAvailableForTrade ?: 0.0),
                "is_eht_enabled" to (data.extendedHours ?: false),
                "entered_dollars" to (data.amount ?: ""),
                "entered_share_qty" to (data.quantity ?: ""),
                "limit_order_price" to (data.price ?: ""),
            )

            viewModel.sendAnalyticsEvent("usstocks_place_order_page_cta_clicked", props)

            // Launched in viewModelScope rather than a fragment scope, so submitOrder keeps
            // running if the fragment's view is destroyed and is cancelled only when the view
            // model is cleared. The analytics event has already been sent before this launch.
            viewModel.viewModelScope.launch {
                viewModel.submitOrder(orderRequest)
            }
        }

        /**
         * The listener is removed first so that setting switch3 to true does not run
         * priceTypeListener, which would untick it again through resetSecondarySwitch. With the
         * listener off, switch1 and switch2 are cleared, the form is locked to shares and the
         * input is cut to an integer. Only then is the listener put back.
         */
        fun resetOrderToggle(fragment: OrderForeignStocksFragment) {
            fragment.binding!!.switch3.setOnCheckedChangeListener(null)
            fragment.binding!!.switch3.isChecked = true
            fragment.resetProfitLossSwitches()
            fragment.resetOrderForm()
            fragment.truncateInputToInteger()
            fragment.binding!!.switch3.setOnCheckedChangeListener(fragment.priceTypeListener)
        }
    }


    /**
     * Reads the form into OrderForeignStocksParametersData for trackPlaceOrderClick. radioGroup1
     * decides whether computeOrderAmount's result goes into the dollar amount or the share
     * quantity. The other one stays null, and both stay null if neither option is checked.
     * quantityUpdated is passed straight through to computeOrderAmount.
     */
    fun buildOrderParameters(quantityUpdated: Boolean): OrderForeignStocksParametersData {
        val localBinding = binding!!
        var sharesQuantity: Double? = null
        var amountInDollars: Double? = null

        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            val checkedRadioButtonId = computeOrderAmount(quantityUpdated)
            amountInDollars = checkedRadioButtonId
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            val amountInDollar = computeOrderAmount(quantityUpdated)
            sharesQuantity = amountInDollar
        }

        // The limit price from getAmountInDollars is sent only with switch2 on. The order type
        // string comes from the custom or market config, falling back to "custom" or "market".
        var amountInDollar: Double? = null
        var orderType = ""
        if (localBinding.switch2.isChecked) {
            amountInDollar = getAmountInDollars()
            orderType = orderViewModel.configResponse
                ?.orderTypeConfig?.custom?.orderType ?: "custom"
        } else {
            orderType = orderViewModel.configResponse
                ?.orderTypeConfig?.market?.orderType ?: "market"
        }

        var stopLoss: Double? = null
        var bookProfit: Double? = null
        // Stop loss and book profit are read only when switch3 is on and the profit/loss section
        // is visible. Dollar mode strips "$" and parses the text. Rupee mode converts through
        // convertCurrencyText, which returns a value only while radioGroup1 is on shares;
        // otherwise the parse falls back to 0.0. A value of 0.0 becomes null, meaning not set, so
        // "$0" is sent as no stop loss.
        if (localBinding.switch3.isChecked) {
            if (localBinding.profitLossParentLayout.visibility == View.VISIBLE) {
                if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                    bookProfit = parseDoubleOr(0.0, localBinding.bookProfitEditText.text.toString().replace("$", ""))
                    stopLoss = parseDoubleOr(0.0, localBinding.stopLossEditText.text.toString().replace("$", ""))

                    if (bookProfit == 0.0) {
                        bookProfit = null
                    }

                    if (stopLoss == 0.0) {
                        stopLoss = null
                    }
                } else if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                    bookProfit = parseDoubleOr(0.0, convertCurrencyText("SWITCH_TO_CURRENCY_DOLLAR", localBinding.bookProfitEditText))
                    stopLoss = parseDoubleOr(0.0, convertCurrencyText("SWITCH_TO_CURRENCY_DOLLAR", localBinding.stopLossEditText))

                    if (bookProfit == 0.0) {
                        bookProfit = null
                    }

                    if (stopLoss == 0.0) {
                        stopLoss = null
                    }
                }
            }
        }

        // Scans the chips for a tagged ExpireOptionViewItem marked selected. If several are
        // selected the last one wins, and with none selected expiryDate stays null.
        var expiryDate: String? = null
        val chipsFlexbox = localBinding.chipsFlexbox
        for (i in 0.until(chipsFlexbox.childCount)) {
            val view = chipsFlexbox.getChildAt(i)
            val option = (view as TextView).tag
            if (option != null && option is ExpireOptionViewItem) {
                if (option.isSelected) {
                    expiryDate = option.identifier
                }
            }
        }

        // Arguments are positional: shares, dollar amount, limit price, order type, expiry,
        // switch1 state, stop loss, book profit. Several of them are Double?, so a change in the
        // constructor's parameter order would still compile and silently swap values.
        return OrderForeignStocksParametersData(
            sharesQuantity,
            amountInDollars,
            amountInDollar,
            orderType,
            expiryDate,
            localBinding.switch1.isChecked,
            stopLoss,
            bookProfit
        )
    }

    /**
     * Drops the first character as the currency symbol, then converts the rest and rounds to 3
     * places. Converting to rupees multiplies by the rate and converting to dollars divides.
     * Conversion happens only while radioGroup1 is on shares. Other cases, and text shorter than 2
     * characters such as a bare symbol, return "". Example: "₹830" at rate 83.0 to dollars gives
     * 10.
     */
    fun convertCurrencyText(currencyCode: String, editText: EditText): String {
        if (editText.text == null || editText.text.isEmpty() || editText.text.toString().length < 2) {
            return ""
        }

        val localBinding = binding!!
        // The first character is the currency symbol
        val text = editText.text.subSequence(1, editText.length()).toString()
        if (currencyCode == "SWITCH_TO_CURRENCY_RUPEE") {
            if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
                return roundToPlainString(
                    multiplyNullable(
                        parseDoubleOrZero(text),
                        orderViewModel.getDollarToRupee()
                    ),
                    3
                ) ?: ""
            }
        } else if (currencyCode == "SWITCH_TO_CURRENCY_DOLLAR") {
            if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
                return roundToPlainString(
                    divideNullable(
                        parseDoubleOrZero(text),
                        orderViewModel.getDollarToRupee()
                    ),
                    3
                ) ?: ""
            }
        }
        return ""
    }

    /**
     * Returns the order value as dollars in dollar mode, or as a share count in shares mode, and
     * 0.0 when minEt is empty. Dollar input is used as typed, while rupee input is divided by the
     * rate and rounded to 2 places; on buy the result is capped at the balance. Example: ₹9000 at
     * rate 90.0 is 100.0, and with a balance of 60.0 it becomes 60.0.
     */
    fun computeOrderAmount(quantityUpdated: Boolean): Double {
        val localBinding = binding!!
        var amount = 0.0
        val availableQty = orderViewModel.getAvailableQuantity()
        if (localBinding.minEt.text == null || localBinding.minEt.text.isEmpty()) {
            return amount
        }

        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                amount = parseDoubleOrZero(localBinding.minEt.text.toString())
            } else if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                amount = roundDoubleToDouble(
                    divideNullable(
                        parseDoubleOrZero(localBinding.minEt.text.toString()),
                        orderViewModel.getDollarToRupee()
                    ),
                    2
                ) ?: 0.0
            }

            if (orderViewModel.getOrderType() == "buy" && amount > availableQty) {
                amount = availableQty
            }
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            amount = parseDoubleOrZero(localBinding.minEt.text.toString())
            if (orderViewModel.getOrderType() == "buy") {
                if (localBinding.switch2.isChecked) {
                    // Custom orders price a share at the margin multiplier times the limit price,
                    // and switch1 chooses the extended-hours fractionability flag. Example: 10
                    // shares at limit 20.0 with multiplier 1.05 cost 210.0, so against a balance
                    // of 105.0 the count becomes 105 / 21 = 5.0. A limit of 0 makes the product 0,
                    // which cannot exceed a non-negative balance, so the division is not reached.
                    val amountMarginMultiplier = orderViewModel.getAmountMarginMultiplier() * getAmountInDollars()

                    if (localBinding.switch1.isChecked) {
                        if (amount * amountMarginMultiplier > availableQty && orderViewModel.isCustomExtendedHoursFractionable() && !quantityUpdated) {
                            amount = roundDoubleToDouble(availableQty / amountMarginMultiplier, 8) ?: 0.0
                        }
                    } else {
                        if (amount * amountMarginMultiplier > availableQty && orderViewModel.isCustomFractionable() && !quantityUpdated) {
                            amount = roundDoubleToDouble(availableQty / amountMarginMultiplier, 8) ?: 0.0
                        }
                    }
                } else {
                    // Market orders use the current price in the same way. A price of 0 keeps the
                    // product at 0, so the division by price is not reached for a non-negative
                    // balance.
                    if (amount * orderViewModel.getCurrentPrice() > availableQty && orderViewModel.isMarketFractionable() && !quantityUpdated) {
                        amount = roundDoubleToDouble(
                            availableQty / orderViewModel.getCurrentPrice(),
                            8
                        ) ?: 0.0
                    }
                }
            }
        }
        return amount
    }

    /**
     * Uses the same currency handling as computeOrderAmount but applies no balance cap, so the CTA
     * checks see the value the user actually typed.
     */
    fun getEnteredAmount(): Double {
        val localBinding = binding!!
        if (localBinding.minEt.text == null || localBinding.minEt.text.isEmpty()) {
            return 0.0
        }

        var amount = 0.0
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                amount = parseDoubleOrZero(localBinding.minEt.text.toString())
            } else if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                amount = roundDoubleToDouble(
                    divideNullable(
                        parseDoubleOrZero(localBinding.minEt.text.toString()),
                        orderViewModel.getDollarToRupee()
                    ),
                    2
                ) ?: 0.0
            }
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            amount = parseDoubleOrZero(localBinding.minEt.text.toString())
        }
        return amount
    }

    /**
     * Picks the ribbon config from the custom order config when switch2 is on, otherwise from the
     * market config. The fractionable ribbon wins over the tradable one. The result is typed
     * "non_fractionable" or "non_tradable", or is null when neither has shouldShow true or the
     * config has not loaded. refreshAmountState, updateSharesInput, updateLimitOrderCta and the
     * refresh*Ui methods branch on that type.
     */
    fun buildRibbonData(): OrderForeignStocksRibbonData? {
        val localBinding = binding!!
        var localData: OrderForeignStocksRibbonData? = null

        if (localBinding.switch2.isChecked) {
            val orderViewModel = this.orderViewModel
            val orderFractionableDataConfig = orderViewModel.configResponse
                ?.orderTypeConfig?.custom?.fractionableData

            if (orderFractionableDataConfig?.shouldShow == true) {
                localData = OrderForeignStocksRibbonData(
                    "non_fractionable",
                    SolviRelViewConfig(
                        RibbonData(
                            orderFractionableDataConfig.text,
                            orderFractionableDataConfig.ribbonIcon?.png,
                            orderFractionableDataConfig.textColor,
                            orderFractionableDataConfig.ribbonBgColor,
                            orderFractionableDataConfig.ribbonBorderColor
                        )
                    )
                )
            } else {
                val orderTradableDataConfig = orderViewModel.configResponse
                    ?.orderTypeConfig?.custom?.tradableData
                if (orderTradableDataConfig?.shouldShow == true) {
                    localData = OrderForeignStocksRibbonData(
                        "non_tradable",
                        SolviRelViewConfig(
                            RibbonData(
                                orderTradableDataConfig.text,
                                orderTradableDataConfig.ribbonIcon?.png,
                                orderTradableDataConfig.textColor,
                                orderTradableDataConfig.ribbonBgColor,
                                orderTradableDataConfig.ribbonBorderColor
                            )
                        )
                    )
                }
            }
        } else {
            val marketOrderConfig = orderViewModel.configResponse
                ?.orderTypeConfig?.market
            val fractionableData = marketOrderConfig?.fractionableData
            if (fractionableData?.shouldShow == true) {
                localData = OrderForeignStocksRibbonData(
                    "non_fractionable",
                    SolviRelViewConfig(
                        RibbonData(
                            fractionableData.text,
                            fractionableData.ribbonIcon?.png,
                            fractionableData.textColor,
                            fractionableData.ribbonBgColor,
                            fractionableData.ribbonBorderColor
                        )
                    )
                )
            } else {
                val tradableData = marketOrderConfig?.tradableData
                if (tradableData?.shouldShow == true) {
                    localData = OrderForeignStocksRibbonData(
                        "non_tradable",
                        SolviRelViewConfig(
                            RibbonData(
                                tradableData.text,
                                tradableData.ribbonIcon?.png,
                                tradableData.textColor,
                                tradableData.ribbonBgColor,
                                tradableData.ribbonBorderColor
                            )
                        )
                    )
                }
            }
        }

        return localData
    }

    /**
     * Sets the input rules of etOrderFs for the current mode. Dollars mode goes through
     * configureDecimalInput(false). Shares mode with switch1 on follows the extended-hours
     * fractionability of the custom or market order. Shares mode without switch1 forces whole
     * numbers when the ribbon is non_fractionable, and allows the view model's precision
     * otherwise.
     */
    fun refreshAmountState() {
        val localBinding = binding!!
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            if (localBinding.switch1.isChecked) {
                if (localBinding.switch2.isChecked) {
                    if (orderViewModel.isCustomExtendedHoursFractionable()) {
                        configureDecimalInput(true)
                    } else {
                        configureIntegerInput()
                    }
                } else {
                    if (!localBinding.switch2.isChecked) {
                        if (orderViewModel.isMarketExtendedHoursFractionable()) {
                            configureDecimalInput(true)
                        } else {
                            configureIntegerInput()
                        }
                    }
                }
            } else {
                val ribbonData = buildRibbonData()
                if (ribbonData != null) {
                    if (ribbonData.type == "non_fractionable") {
                        configureIntegerInput()
                    } else {
                        configureDecimalInput(true)
                    }
                } else {
                    configureDecimalInput(true)
                }
            }
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            configureDecimalInput(false)
        }
    }

    /**
     * Re-enables radio1 and recolours the radio labels. It then reapplies the input rules for the
     * current mode without converting the entered text.
     */
    fun enableOrderForm() {
        val localBinding = binding!!
        localBinding.radio1.isEnabled = true
        updateRadioButtonColors()
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            updateSharesInput(false)
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            updateRupeeOrDollarInput(false)
        }
    }

    /**
     * Locks the form to whole-share entry. radio1 is disabled, then greyed after
     * updateRadioButtonColors so that the grey is not overwritten. If dollars mode was selected,
     * it switches to shares and converts the entered text into a share count.
     */
    fun resetOrderForm() {
        val localBinding = binding!!
        localBinding.radio1.isEnabled = false
        updateRadioButtonColors()
        context?.let {
            localBinding.radio1.setTextColor(
                ContextCompat.getColor(it, R.color.divider)
            )
        }
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            updateSharesInput(false)
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            localBinding.radioGroup1.check(R.id.radio_order_fs_buy_in_shares)
            updateBuyInDollarsPrefix()
            updateRadioButtonColors()
            updateSharesInput(true)
        }
    }

    // Decides the limit and market order call-to-action state from the order inputs, the selected side and
    // the trading eligibility flags, and shows the matching info messages.

    var flag: Boolean = false


    /**
     * Validates the limit (custom) order, shows the matching ribbon, then styles the secondary
     * CTA. sstock is the limit price text from maxEt. Nothing is validated unless the custom
     * config's tradableData.isTradable is true. In that case, and also whenever sstock or minEt is
     * empty, showInfo stays false and the button is styled disabled.
     */
    fun updateLimitOrderCta(sstock: String) {
        val inputsView = binding!!
        var showInfo = false
        val orderCustomTradeData = orderViewModel.configResponse?.orderTypeConfig?.custom?.tradableData
        if (orderCustomTradeData?.isTradable == true) {
            val switch1 = inputsView.switch1
            val stock = StringUtils.isEmpty(sstock) || StringUtils.isEmpty(inputsView.minEt.text.toString())

            // With an empty price or value only the ribbon is set. Extended hours warns about
            // whole-share limits, a non-fractionable custom order shows its error, and otherwise
            // the ribbon and calculated value are hidden.
            if(stock) {
                if (switch1.isChecked) {
                    ViewUtils.show(binding!!.ribbonViewOrderFsRibbonOne)
                    showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                }
                else if(inputsView.switch2.isChecked){
                    ViewUtils.show(binding!!.ribbonViewOrderFsRibbonOne)
                    if (buildRibbonData()?.type == "non_fractionable") showInfoMessage("SHOW_NON_FRACTIONAL_INFO_ERROR")
                    else {
                        ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                        ViewUtils.hide(binding!!.tvOrderFsCalculatedValue)
                    }
                }
                else {
                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                    ViewUtils.hide(binding!!.tvOrderFsCalculatedValue)
                }
                showInfo = false
            }
            else{
                // On buy, availableCash is the balance. On sell the code compares it with a share
                // count, so there it stands for the holding.
                val availableCash = orderViewModel.getAvailableQuantity()
                val minOrderValue = orderViewModel.getMinOrderValue()
                val selectedId = inputsView.radioGroup1.checkedRadioButtonId
                when (selectedId) {
                    // Dollars mode: amount is the typed value in dollars, and marginedAmount is
                    // the price per share for a limit order. The negated >= also sends a NaN
                    // amount to the minimum-order message.
                    R.id.radio_order_fs_buy_in_dollars -> {
                        val amount = getEnteredAmount()
                        val amountInDollars = getAmountInDollars()
                        val marginedAmount = orderViewModel.getAmountMarginMultiplier() * amountInDollars

                        when {
                            !(amount >= minOrderValue) -> {
                                showInfo = false
                                showInfoMessage("SHOW_MIN_ORDER")
                            }
                            else -> {
                                when (orderViewModel.getOrderType()) {
                                    "buy" -> {
                                        when {
                                            // Low balance is reported only when the amount exceeds
                                            // the balance and the balance is itself below the
                                            // minimum. An amount over a balance that meets the
                                            // minimum goes on and may get a partial-order ribbon.
                                            amount > availableCash && availableCash < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }

                                            else -> {
                                                when {
                                                    // Extended hours: if the stock is fractionable in
                                                    // extended hours, fractional extended-hours support
                                                    // decides; otherwise full-quantity extended-hours
                                                    // support decides. Without extended hours the value
                                                    // is always accepted.
                                                    switch1.isChecked -> {
                                                        when {
                                                            orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    orderViewModel.isCustomFractionalExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                when {
                                                                    orderViewModel.isCustomFullQtyExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showInfo = true
                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                    }
                                                }
                                            }
                                        }

                                        // Once accepted, a partial-order ribbon replaces the plain
                                        // one when the amount exceeds a balance that is itself
                                        // above the minimum and fractions are allowed. Example:
                                        // amount 150.0, balance 100.0 and minimum 1.0 show
                                        // PARTIAL_ORDER. Otherwise the ribbon is hidden.
                                        if(showInfo) {
                                            when {
                                                switch1.isChecked -> {
                                                    when{
                                                        amount > availableCash && availableCash > minOrderValue && orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                            showInfoMessage("PARTIAL_ORDER")
                                                        }
                                                        else -> {
                                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                        }
                                                    }
                                                }
                                                amount > availableCash && availableCash > minOrderValue && orderViewModel.isCustomFractionable() ->  {
                                                    showInfoMessage("PARTIAL_ORDER")
                                                }
                                                else -> {
                                                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                }
                                            }
                                        }
                                    }

                                    "sell" -> {
                                        // Selling in dollars converts the amount into shares at
                                        // the margined limit price and compares that with the
                                        // holding. Example: $200 at limit 50.0 and multiplier 1.0
                                        // is 4 shares, so a holding of 3 gives SHOW_LOW_BALANCE. A
                                        // zero price yields 0.0 and the minimum-order message.
                                        val quantityPrice= when (marginedAmount > 0.0) {
                                            true -> amount / marginedAmount
                                            else -> 0.0
                                        }
                                        when {
                                            quantityPrice <= 0.0 -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            quantityPrice > availableCash ->{
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            else -> {
                                                when {
                                                    switch1.isChecked -> {
                                                        when {
                                                            orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    orderViewModel.isCustomFractionalExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                when {
                                                                    orderViewModel.isCustomFullQtyExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showInfo = true
                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                    }
                                                }
                                            }
                                        }
                                        if(showInfo) {
                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                        }
                                    }

                                    else -> showInfo = true
                                }
                            }
                        }
                    }
                    // Shares mode: getEnteredAmount is the share count, and marginedPrice is the
                    // limit price times the margin multiplier.
                    R.id.radio_order_fs_buy_in_shares -> {
                        val quantity = getEnteredAmount()
                        val amountInDollars = getAmountInDollars()
                        val marginedPrice = orderViewModel.getAmountMarginMultiplier() * amountInDollars

                        when {
                            quantity > 0.0 -> {

                                when (orderViewModel.getOrderType()) {
                                    "buy" -> {
                                        val amount = quantity * marginedPrice
                                        when {
                                            // Checks run in order. First, below the minimum. Then,
                                            // short with a balance under the minimum. Then, short
                                            // and not custom-fractionable without extended hours.
                                            // Finally, short with extended hours. The only
                                            // shortfall that reaches the else branch is a
                                            // custom-fractionable order without extended hours,
                                            // which can then get PARTIAL_ORDER.
                                            amount < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            amount > availableCash && availableCash < minOrderValue ->{
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            amount > availableCash && !orderViewModel.isCustomFractionable() && !switch1.isChecked ->{
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            amount > availableCash && switch1.isChecked -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            else -> {
                                                when {
                                                    switch1.isChecked -> {
                                                        when {
                                                            orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    orderViewModel.isCustomFractionalExtendedHoursSupported() ->{
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                when {
                                                                    orderViewModel.isCustomFullQtyExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showInfo = true
                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                    }
                                                }
                                            }
                                        }
                                        if(showInfo) {
                                            when {
                                                switch1.isChecked -> {
                                                    when{
                                                        amount > availableCash && availableCash > minOrderValue && orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                            showInfoMessage("PARTIAL_ORDER")
                                                        }
                                                        else -> {
                                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                        }
                                                    }
                                                }
                                                amount > availableCash && availableCash > minOrderValue && orderViewModel.isCustomFractionable() ->  {
                                                    showInfoMessage("PARTIAL_ORDER")
                                                }
                                                else -> {
                                                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                }
                                            }
                                        }
                                    }
                                    "sell" -> {
                                        // Selling in shares compares the value with the minimum
                                        // first, then the share count with the holding.
                                        val amount = marginedPrice * quantity
                                        when {
                                            amount < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            quantity > availableCash -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            else -> {
                                                when {
                                                    switch1.isChecked -> {
                                                        when {
                                                            orderViewModel.isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    orderViewModel.isCustomFractionalExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                when {
                                                                    orderViewModel.isCustomFullQtyExtendedHoursSupported() -> {
                                                                        showInfo = true
                                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    }
                                                                    else -> {
                                                                        showInfo = false
                                                                        showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    else -> {
                                                        showInfo = true
                                                        showInfoMessage("SHOW_CALCULATED_VALUE")
                                                    }
                                                }
                                            }
                                        }
                                        if(showInfo) {
                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                        }
                                    }
                                    else -> showInfo = true
                                }
                            }

                            else -> {
                                // A count of zero or less is rejected. It shows the non-fractional
                                // message when the ribbon type is non_fractionable, and the
                                // minimum-order message otherwise.
                                showInfo = false
                                val ribbonData = buildRibbonData()
                                when {
                                    ribbonData?.type == "non_fractionable" -> {
                                        showInfoMessage("SHOW_NON_FRACTIONAL_INFO_ERROR")
                                    }
                                    else -> {
                                        showInfoMessage("SHOW_MIN_ORDER")
                                    }
                                }
                            }
                        }
                    }
                    else -> showInfo = true
                }
            }
        }

        // The secondary CTA is enabled only when the checks accepted the value and isCtaEnabled is
        // true. Its look comes from the footer primary CTA config.
        styleActionButton(showInfo&&isCtaEnabled, inputsView.btnOrderFsSecondaryCta, orderViewModel.getFooterPrimaryCta())
    }

    /**
     * Market-order counterpart of updateLimitOrderCta. It gates on the market tradableData, prices
     * shares at the current price instead of the margined limit price, and uses the market
     * extended-hours message. sstock is the entered value text. onViewCreated calls this with "",
     * which hides the ribbon, shows the calculated value and styles the CTA disabled.
     */
    fun updateMarketOrderCta(sstock: String) {
        val inputsView = binding!!
        var showInfo = false
        val orderCustomTradeData = orderViewModel.configResponse?.orderTypeConfig?.market?.tradableData
        if (orderCustomTradeData?.isTradable == true) {
            when {
                !StringUtils.isEmpty(sstock) -> {
                    val amount: Double
                    val availableCash = orderViewModel.getAvailableQuantity()
                    val minOrderValue = orderViewModel.getMinOrderValue()
                    val selectedId = inputsView.radioGroup1.checkedRadioButtonId
                    val switch = inputsView.switch1
                    when (selectedId) {
                        R.id.radio_order_fs_buy_in_dollars -> {
                            amount = getEnteredAmount()
                            when {
                                !(amount >= minOrderValue) -> {
                                    showInfo = false
                                    showInfoMessage("SHOW_MIN_ORDER")
                                }
                                else -> {
                                    when (orderViewModel.getOrderType()) {
                                        "buy" -> {
                                            when {
                                                amount > availableCash && availableCash < minOrderValue ->{
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    // Each branch shows its message and then yields the
                                                    // boolean stored in showInfo.
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                orderViewModel.isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        orderViewModel.isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when the stock is not fractionable in
                                                                // extended hours, so full-quantity extended-hours
                                                                // support decides.
                                                                orderViewModel.isMarketFullQtyExtendedHoursSupported() -> {
                                                                    showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    true
                                                                }
                                                                else -> {
                                                                    showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                    false
                                                                }
                                                            }
                                                        }
                                                        else -> {
                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                            true
                                                        }
                                                    }
                                                }
                                            }
                                            if(showInfo) {
                                                when {
                                                    // After acceptance, an amount over a balance that is
                                                    // itself above the minimum shows PARTIAL_ORDER when
                                                    // the market order is fractionable. Otherwise the
                                                    // ribbon is hidden.
                                                    amount > availableCash && availableCash > minOrderValue && orderViewModel.isMarketFractionable() -> {
                                                        showInfoMessage("PARTIAL_ORDER")
                                                    }
                                                    else -> {
                                                        ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                    }
                                                }
                                            }
                                        }
                                        "sell" -> {
                                            // The dollar amount is turned into shares at the
                                            // current price. A price of 0 gives 0.0 and the
                                            // minimum-order message instead of a division by zero.
                                            val quantity = when (orderViewModel.getCurrentPrice() > 0.0) {
                                                true -> amount / orderViewModel.getCurrentPrice()
                                                else -> 0.0
                                            }
                                            when {
                                                quantity <= 0.0 -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_MIN_ORDER")
                                                }
                                                quantity > availableCash -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                orderViewModel.isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        orderViewModel.isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                orderViewModel.isMarketFullQtyExtendedHoursSupported() -> {
                                                                    showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    true
                                                                }
                                                                else -> {
                                                                    showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                    false
                                                                }
                                                            }
                                                        }
                                                        else -> {
                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                            true
                                                        }
                                                    }
                                                }
                                            }
                                            if(showInfo) {
                                                ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                            }
                                        }
                                        else -> showInfo = true
                                    }
                                }
                            }
                        }
                        R.id.radio_order_fs_buy_in_shares -> {
                            amount = getEnteredAmount()
                            // Order value in dollars is the share count times the current price.
                            // Example: 3 shares at 40.0 is 120.0.
                            val totalAmount = amount * orderViewModel.getCurrentPrice()

                            when {
                                amount > 0.0 -> {
                                    when (orderViewModel.getOrderType()) {
                                        "buy" -> {
                                            when {
                                                totalAmount < minOrderValue -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_MIN_ORDER")
                                                }
                                                totalAmount > availableCash && availableCash < minOrderValue ->{
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                orderViewModel.isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        orderViewModel.isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }
                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                orderViewModel.isMarketFullQtyExtendedHoursSupported() -> {
                                                                    showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    true
                                                                }
                                                                else -> {
                                                                    showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                    false
                                                                }
                                                            }
                                                        }
                                                        else -> {
                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                            true
                                                        }
                                                    }
                                                }
                                            }
                                            if(showInfo) {
                                                when {
                                                    // After acceptance, a shortfall against a balance
                                                    // above the minimum shows PARTIAL_ORDER for
                                                    // fractionable stocks and SHOW_LOW_BALANCE for
                                                    // whole-share stocks. Otherwise the ribbon is
                                                    // hidden.
                                                    totalAmount > availableCash && availableCash > minOrderValue && orderViewModel.isMarketFractionable() -> {
                                                        showInfoMessage("PARTIAL_ORDER")
                                                    }
                                                    totalAmount > availableCash && availableCash > minOrderValue && !orderViewModel.isMarketFractionable() -> {
                                                        showInfoMessage("SHOW_LOW_BALANCE")
                                                    }
                                                    else -> {
                                                        ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                    }
                                                }
                                            }
                                        }
                                        "sell" -> {
                                            when {
                                                totalAmount < minOrderValue -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_MIN_ORDER")
                                                }
                                                // Sell compares the share count itself with the
                                                // holding.
                                                amount > availableCash -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                orderViewModel.isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        orderViewModel.isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                orderViewModel.isMarketFullQtyExtendedHoursSupported() -> {
                                                                    showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                    true
                                                                }
                                                                else -> {
                                                                    showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                    false
                                                                }
                                                            }
                                                        }
                                                        else -> {
                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                            true
                                                        }
                                                    }
                                                }
                                            }
                                            if(showInfo) {
                                                when {
                                                    totalAmount > availableCash && availableCash > minOrderValue && !orderViewModel.isMarketFractionable() -> {
                                                        showInfoMessage("SHOW_LOW_BALANCE")
                                                    }
                                                    else -> {
                                                        ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                    }
                                                }
                                            }
                                        }
                                        else -> showInfo = true
                                    }
                                }
                                else -> {
                                    showInfo = false
                                    showInfoMessage("SHOW_MIN_ORDER")
                                }
                            }
                        }
                        else -> showInfo = true
                    }
                }
                else -> {
                    // Empty input means no validation: the ribbon is hidden, the calculated value
                    // is refreshed, and the CTA is styled disabled.
                    showInfo = false
                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                    showInfoMessage("SHOW_CALCULATED_VALUE")
                }
            }
        }

        styleActionButton(showInfo&&isCtaEnabled, inputsView.btnOrderFsSecondaryCta, orderViewModel.getFooterPrimaryCta())
    }

    /**
     * setupOrderInputs runs first, resetting the currency to dollars and refreshing the price
     * views and CTA. If switch2 is already on, the custom UI is refreshed directly; otherwise
     * switch2 is switched on, which notifies any listener attached to it. The order buttons are
     * updated last.
     */
    fun toggleStopLossMode() {
        setupOrderInputs()
        if (binding!!.switch2.isChecked) refreshCustomOrderUi()
        else binding!!.switch2.isChecked = true

        updateOrderButtons(this)
    }

    /**
     * Shows the calculated value unless the config sets shouldHideInputMetaInfo. Before the config
     * loads, the value is shown.
     */
    fun updateCalculatedValueVisibility() {
        val ctx = binding!!

        val shouldHideInputMeta = orderViewModel.configResponse?.shouldHideInputMetaInfo ?: false
        if (!shouldHideInputMeta) {
            ctx.tvOrderFsCalculatedValue.showView()
        } else {
            ctx.tvOrderFsCalculatedValue.hideView()
        }
    }

    /**
     * Rounds etOrderFs to zero decimal places and writes it back as an Int. An empty field is left
     * alone, and a null rounding result clears the field.
     */
    fun truncateInputToInteger() {
        binding!!.let { ctx ->
            ctx.etOrderFs.text?.takeIf { it.isNotEmpty() }?.let { text ->
                val truncated = roundDoubleToDouble(
                    value = text.toString().parseDoubleOrZero(),
                    zeros = 0
                )?.toInt()
                ctx.etOrderFs.setText(truncated?.toString())
            }
        }

    }

    /**
     * Opens the non-cancelable profit/loss sheet with the current prices and field values. The
     * current price goes into the arguments in the selected currency. stockQty comes from
     * computeOrderAmount(true), so it is never capped to the balance. The sheet is shown in
     * childFragmentManager under its class name, which the listener later uses to find and dismiss
     * it.
     */
    fun showProfitLossBottomSheet(bookProfitPrefilled: Boolean, stopLossPrefilled: Boolean, hasPrefill: Boolean) {
        val ctx = binding!!

        val avgPriceForPl = when (val checkedRadioButtonId: Int = ctx.radioGroup2.checkedRadioButtonId) {
            R.id.radiobtn_order_fs_rupee -> {
                multiplyNullable(orderViewModel.getCurrentPrice(), orderViewModel.getDollarToRupee())
            }
            else -> orderViewModel.getCurrentPrice()
        }
        // Put into the "data" argument only when the config has bottom-sheet data.
        val shouldOpenSellOrder = orderViewModel.configResponse?.profitStopLossData?.bottomSheetData
        val bpQty = ctx.amountEt.text.toString()
        val slQty = ctx.noteEt.text.toString()
        val stockQty = computeOrderAmount(true)
        // The percentage comes from the deep-link query parameters as a String and is converted by
        // stringToDouble.
        val pnlPercent = stringToDouble(deepLinkQueryParams["percentage"] as String?)
        val isDollar = ctx.radioGroup2.checkedRadioButtonId != R.id.radiobtn_order_fs_rupee
        val holdingQty = orderViewModel.getDollarToRupee()
        ProfitLossBottomSheet().apply {
            callback = listener
            this.bookProfitPrefilled = bookProfitPrefilled
            this.stopLossPrefilled = stopLossPrefilled
            this.hasPrefill = hasPrefill
            this.stockQty = stockQty
            this.bookProfitQty = bpQty
            this.stopLossQty = slQty
            this.pnlPercent = pnlPercent
            this.isDollar = isDollar
            this.holdingQty = holdingQty
            Bundle().apply {
                shouldOpenSellOrder?.let { putParcelable("data", it) }
                putDouble("currentPrice", avgPriceForPl)
                arguments = this

            }
        }.apply {
            isCancelable = false
            this@OrderForeignStocksFragment.activity?.onActivityReady(null)
            show(this@OrderForeignStocksFragment.childFragmentManager, ProfitLossBottomSheet::class.java.simpleName)
        }
    }

    /**
     * Buy shows the balance in the selected currency. Sell shows the holding followed by its value
     * at the current price. Example: a holding of 3.0 at 10.0 in dollars gives "Shares: 3.0(" plus
     * the formatted 30.0 and ")". With neither currency checked, the buy text is empty and the
     * sell brackets are empty.
     */
    fun updateBalanceText() {
        val ctx = binding!!

        val transactionType = orderViewModel.getOrderType()
        var balanceStr = ""
        if (transactionType == "buy") {
            when (ctx.radioGroup2.checkedRadioButtonId) {
                R.id.radiobtn_order_fs_rupee -> {
                    val balanceInRupee = multiplyNullable(orderViewModel.getAvailableQuantity(), orderViewModel.getDollarToRupee())
                    balanceStr = "Balance: " + formatRupeeDefault(balanceInRupee)
                }
                R.id.radiobtn_order_fs_dollar -> {
                    val balanceInDollar = orderViewModel.getAvailableQuantity()
                    balanceStr = "Balance: " + balanceInDollar.formatCurrency()
                }
            }

        } else if (transactionType == "sell") {
            val holdingQuantity = orderViewModel.getAvailableQuantity()
            val priceInDollar = orderViewModel.getCurrentPrice()
            when (ctx.radioGroup2.checkedRadioButtonId) {
                R.id.radiobtn_order_fs_rupee -> {
                    val priceInRupee =
                        multiplyNullable(priceInDollar * holdingQuantity, orderViewModel.getDollarToRupee())
                    balanceStr = formatRupeeDefault(priceInRupee).toString()
                }
                R.id.radiobtn_order_fs_dollar -> {
                    val price = priceInDollar * holdingQuantity
                    balanceStr = price.formatCurrency()

                }
            }
            balanceStr = "Shares: " + holdingQuantity.toBigDecimal() + "(" + balanceStr + ")"
        }

        ctx.balanceTv.text = balanceStr



    }

    /**
     * No-op while no context is attached.
     */
    fun applyBackgroundTint(view: View, colorRes: Int) {
        context?.let {
            view.backgroundTintList = ContextCompat.getColorStateList(it, colorRes)
        }
    }

    /**
     * Central dispatcher for ribbon and calculated-value messages. Most keys refresh the
     * calculated value's visibility and its text through computeOrderAmountText, and render a
     * ribbon with a severity via showRibbonMessage. Unknown keys behave like
     * SHOW_CALCULATED_VALUE. Config texts take precedence, with built-in fallbacks where given.
     */
    fun showInfoMessage(infoType: String) {
        val ctx = binding!!
        val valueTvStr: String
        val valueTv = ctx.tvOrderFsCalculatedValue
        when (infoType) {
            "SHOW_LOW_BALANCE" -> {
                updateCalculatedValueVisibility()
                val res = orderViewModel.configResponse
                // Buy uses the balance error text, and sell uses the share error text.
                valueTvStr = if (orderViewModel.getOrderType() == "buy") {
                    res?.errors?.sufficientBalance ?: "You do not have sufficient balance."
                } else {
                    res?.errors?.insufficientShare ?: "Insufficient shares."
                }
                showRibbonMessage(valueTvStr, "error")
                valueTv.text = computeOrderAmountText()

            }
            "SHOW_MIN_ORDER" -> {
                updateCalculatedValueVisibility()
                // The minimum-order text matches both side and currency. Without a config it is
                // empty, and an empty ribbon is rendered.
                valueTvStr = orderViewModel.run {
                    val isDollar = ctx.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar
                    val res = configResponse
                    if (getOrderType() == "buy") {
                        if (isDollar) {
                            res?.minOrderBuy?.text ?: ""
                        } else {
                            res?.minOrderBuy?.textRupee ?: ""
                        }
                    } else {
                        if (isDollar) {
                            res?.minOrderSell?.text ?: ""
                        } else {
                            res?.minOrderSell?.textRupee ?: ""
                        }
                    }
                }
                showRibbonMessage(valueTvStr, "warning")
                valueTv.text = computeOrderAmountText()

            }
            "SHOW_MAX_ORDER" -> {
                updateCalculatedValueVisibility()
                showRibbonMessage("Max limit", "warning")
                valueTv.text = computeOrderAmountText()

            }
            "SHOW_CALCULATED_VALUE" -> {
                // Does not hide the ribbon; callers hide it separately. The text colour is reset
                // to black while a context is attached.
                updateCalculatedValueVisibility()
                valueTv.text = computeOrderAmountText()
                context?.let {
                    valueTv.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.ind_black
                        )
                    )
                }

            }
            "SHOW_NON_FRACTIONAL_INFO_ERROR" -> {
                updateCalculatedValueVisibility()
                val message =
                    orderViewModel.configResponse?.errors?.limitPriceFractional
                        ?: "Limit prices can only be set for the entire share and NOT fractional shares."
                showRibbonMessage(message, "error")

                valueTv.text = computeOrderAmountText()

            }
            "SHOW_PROFIT_LOSS_INFO_ERROR" -> {
                // Only renders the warning ribbon and leaves the calculated value as it is.
                val message =
                    orderViewModel.configResponse?.errors?.profitLossErrorInfo
                        ?: "Book profit / Stop loss can not be set with limit price & extended hours"
                showRibbonMessage(message, "warning")

            }
            "HIDE_INFO_TEXT" -> {
                // Hides only the calculated value and leaves the ribbon in place.
                valueTv.goneView()
            }

            "PARTIAL_ORDER" -> {
                // Buy only; on sell nothing is shown. The affordable share count is the balance
                // divided by the margined limit price for a custom order, or by the current price
                // otherwise. It is rounded to the view model's precision and put in place of
                // {{shares}}. Example: a balance of 100.0 at price 40.0 gives 2.5. The
                // calculated-value text is not refreshed here.
                updateCalculatedValueVisibility()
                val default =
                    "Available balance is enough to buy {{shares}} shares."
                if (orderViewModel.getOrderType() == "buy") {
                    val message =
                        orderViewModel.configResponse?.errors?.availableBalanceShareInfo ?: default
                    val shares = "{{shares}}"
                    val amountInDollars = getAmountInDollars()
                    val sharesVal = ctx.run {
                        if (switch2.isChecked) roundDoubleToDouble(
                            orderViewModel.getAvailableQuantity() / (amountInDollars * orderViewModel.getAmountMarginMultiplier()), orderViewModel.getPrecision()
                        ) else roundDoubleToDouble(orderViewModel.getAvailableQuantity() / orderViewModel.getCurrentPrice(), orderViewModel.getPrecision())
                    }
                    val msg = message.replace(shares, sharesVal.toString(), false)
                    showRibbonMessage(msg, "warning")

                }
            }
            "EXTENDED_HOURS_ORDER_LIMIT" -> {
                updateCalculatedValueVisibility()
                val msg = orderViewModel.configResponse?.errors?.wholeShareInfo ?: "Only whole share limit orders can be placed in extended hours."
                showRibbonMessage(msg, "warning")

                valueTv.text = computeOrderAmountText()

            }
            "EXTENDED_HOURS_ORDER_MARKET" -> {
                updateCalculatedValueVisibility()
                // This message is fixed text, not read from the config.
                val msg = "Only whole share market orders can be placed in extended hours"
                showRibbonMessage(msg, "warning")
                valueTv.text = computeOrderAmountText()
            }
            else -> {
                updateCalculatedValueVisibility()
                valueTv.text = computeOrderAmountText()
                context?.let {
                    valueTv.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.ind_black
                        )
                    )
                }

            }
        }

    }

    /**
     * Clears existing filters first so they do not pile up across mode changes. addDecimalFilter
     * gets the view model's precision when isWholeOrder is true and 2 when false. The decimal
     * input flag lets the keyboard offer a decimal point.
     */
    fun configureDecimalInput(isWholeOrder: Boolean) {
        val ctx = binding!!
        NumberUtils.clearInputFilters(ctx.etOrderFs)
        if (isWholeOrder) {
            NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, orderViewModel.getPrecision())

        } else {
            NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, 2)

        }
        ctx.etOrderFs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL


    }

    /**
     * Used for whole-share entry. The filter is rebuilt with 0 as its last argument, and the input
     * type has no decimal flag.
     */
    fun configureIntegerInput() {
        val ctx = binding!!
        NumberUtils.clearInputFilters(ctx.etOrderFs)
        NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, 0)

        ctx.etOrderFs.inputType = InputType.TYPE_CLASS_NUMBER
    }


    /**
     * Fills the expected-range ends from the limit price times the left and right multipliers.
     * Example: limit 100.0 with multipliers 0.95 and 1.05 shows 95.0 and 105.0 formatted in
     * dollars, or those figures times the rate in rupees. Nothing changes if no currency is
     * checked.
     */
    fun updateRangeTexts() {
        val ctx = binding!!
        val amountInDollars = getAmountInDollars()
        val checkedId = ctx.radioGroup2.checkedRadioButtonId
        when (checkedId) {
            R.id.radiobtn_order_fs_dollar -> {
                val lowerRange = (amountInDollars * orderViewModel.getLeftMultiplier())
                val upperRange = (amountInDollars * orderViewModel.getRightMultiplier())
                ctx.rangeView.setLeftText(lowerRange.formatCurrency())
                ctx.rangeView.setRightText(upperRange.formatCurrency())

            }
            R.id.radiobtn_order_fs_rupee -> {
                val lowerRange = amountInDollars * orderViewModel.getLeftMultiplier()
                val upperRange = amountInDollars * orderViewModel.getRightMultiplier()
                ctx.rangeView.setLeftText(formatRupeeDefault(multiplyNullable(lowerRange, orderViewModel.getDollarToRupee())))
                ctx.rangeView.setRightText(formatRupeeDefault(multiplyNullable(upperRange, orderViewModel.getDollarToRupee())))

            }
        }

    }

    /**
     * Writes the order value caption and two tags. In dollars mode the etOrderFs text is the
     * value. In shares mode the value comes from convertForSwitch on minEt, which is the count
     * times the price. An empty etOrderFs gives "0". Example: 2 shares at 50.0 in dollars without
     * switch2 gives a value of 100 and the caption "Order value: $" followed by it.
     */
    fun updateOrderValueText() {
        val ctx = binding!!
        val editTextVal = ctx.etOrderFs.text
        val str = if (editTextVal.isNullOrEmpty()) "0" else {

            when (ctx.radioGroup1.checkedRadioButtonId) {
                R.id.radio_order_fs_buy_in_dollars -> {
                    editTextVal.toString()
                }
                R.id.radio_order_fs_buy_in_shares -> {
                    convertForSwitch("SWITCH_TO_ACTION_RUPEE_OR_DOLLAR")

                }
                else -> ""
            }



        }
        val valueTv = ctx.captionTv1
        // The tag keeps the raw entered amount for later reads
        valueTv.tag = str
        val valueToUpdate: Double
        valueTv.text = when (ctx.radioGroup2.checkedRadioButtonId) {
            R.id.radiobtn_order_fs_rupee -> {
                // For rupees, the dollar equivalent goes to the icon tag while the caption keeps
                // the rupee text.
                val valueInRupee = roundToPlainString(divideNullable(str.parseDoubleOrZero(), orderViewModel.getDollarToRupee()), 2).parseDoubleOrZero()
                valueToUpdate = valueInRupee
                "Order value: \u20B9$str"
            }
            R.id.radiobtn_order_fs_dollar -> {
                val valueInDollar = str.parseDoubleOrZero()
                valueToUpdate = valueInDollar
                "Order value: $$str"
            }
            else -> {
                valueToUpdate = 0.0
                ""
            }
        }
        valueTv.showView()
        val exchangeRateIv = ctx.ivOrderFsOrderValue
        exchangeRateIv.showView()
        // The tag keeps the order value converted to dollars
        exchangeRateIv.tag = valueToUpdate
    }

    private val lazyDefaults = lazy { ForeignOrderViewModelInitializer() }

    /**
     * switch1 chooses the extended-hours price block or the live one for the price, change, time
     * and icon. Before the config loads, priceData is null.
     */
    fun updateMarketPriceViews() {
        val binding = binding!!
        val config = orderViewModel.configResponse
        val headerData = config?.headerData
        val priceData: MarketPriceData? = if (config != null && headerData != null) {
            headerData.marketPriceData
        } else null

        val useExtendedHours = binding.switch1.isChecked

        val tvIcon = binding.ivOrderFsStockPriceChange
        val tvValue = binding.tvOrderFsLivePriceDate
        val tickerCurrencyPercent = binding.tvOrderFsStockPriceChange
        val tickerCurrencyPrice = binding.tvOrderFsStockPrice

        if (useExtendedHours) {
            priceData?.extendedDataPrice?.price.applyToTickerTextView(tickerCurrencyPrice)
            priceData?.extendedDataPrice?.percentageChange.applyToTickerTextView(tickerCurrencyPercent)
            priceData?.extendedDataPrice?.time.applyToTextView(tvValue)
            bindImageUrlWithDefaults(tvIcon, priceData?.extendedDataPrice?.logo)
        } else {
            priceData?.liveDataPrice?.price.applyToTickerTextView(tickerCurrencyPrice)
            priceData?.liveDataPrice?.percentageChange.applyToTickerTextView(tickerCurrencyPercent)
            priceData?.liveDataPrice?.time.applyToTextView(tvValue)
            bindImageUrlWithDefaults(tvIcon, priceData?.liveDataPrice?.logo)
        }
    }

    /**
     * switch1 chooses the extended-hours or the regular titles, icon and click actions.
     * setOnClickListener replaces the previous listener, so repeated calls do not stack listeners.
     * Each action runs only while an activity is attached.
     */
    fun updateTriggerPriceViews() {
        val triggerPriceData: OrderForeignStocksTriggerPriceDataConfig? =
            orderViewModel.configResponse?.triggerPriceData
        val binding = binding!!
        val useExtendedHours = binding.switch1.isChecked

        val tvFooter = binding.viewOrderFsTvTriggerPriceLabel
        val tvValue = binding.tvOrderFsSwitchText
        val ivIcon = binding.ivOrderFsTriggerPrice

        val condition: OrderForeignStocksTriggerPriceDataConfig? = triggerPriceData
        val tf: TextView = tvValue
        if (useExtendedHours) {
            triggerPriceData?.toggleTitleEH?.let { data ->
                data.applyToTextView(tvValue)
            }
            triggerPriceData?.titleEH?.let {
                it.applyToTextView(tvFooter)
            }
            bindImageUrlWithDefaults(ivIcon, triggerPriceData?.infoCTAEH?.imgUrl)
            ivIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val act = this@OrderForeignStocksFragment.activity
                    if (act != null) {
                        onActivityReady(act, InfoCtaEhDeeplinkAction(condition, this@OrderForeignStocksFragment))
                    }
                }
            })
            tf.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val act = this@OrderForeignStocksFragment.activity
                    if (act != null) {
                        onActivityReady(act, InfoCtaEhNavigateAction(condition, this@OrderForeignStocksFragment))
                    }
                }
            })
        } else {
            triggerPriceData?.toggleTitle?.let { data ->
                data.applyToTextView(tvValue)
            }
            triggerPriceData?.title?.let { data ->
                data.applyToTextView(tvFooter)
            }
            bindImageUrlWithDefaults(ivIcon, triggerPriceData?.infoCTA?.imgUrl)
            ivIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val act = this@OrderForeignStocksFragment.activity
                    if (act != null) {
                        onActivityReady(act, InfoCtaDeeplinkAction(condition, this@OrderForeignStocksFragment))
                    }
                }
            })
            tvValue.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val act = this@OrderForeignStocksFragment.activity
                    if (act != null) {
                        onActivityReady(act, InfoCtaFallbackDeeplinkAction(condition, this@OrderForeignStocksFragment))
                    }
                }
            })
        }

        // The custom-order section follows switch2, and the limit-price hint comes from the
        // config.
        val isLimitSelected = (binding.switch2.isChecked)
        if (isLimitSelected) {
            setCustomOrderVisibility(true)
        } else {
            setCustomOrderVisibility(false)
        }
        binding.maxEt.hint = triggerPriceData?.triggerPriceHintText
    }

    /**
     * Resets the currency to dollars and refreshes the price and trigger views. It then reruns the
     * CTA check for the current mode: on the limit price for a custom order, or on etOrderFs for a
     * market one.
     */
    private fun setupOrderInputs() {
        val binding = binding!!

        binding.radioGroup2.check(R.id.radiobtn_order_fs_dollar)

        updateMarketPriceViews()
        updateTriggerPriceViews()

        if (binding.switch2.isChecked) {
            updateLimitOrderCta(binding.maxEt.text.toString())
        } else {
            updateMarketOrderCta(binding.etOrderFs.text.toString())
        }
    }

     /**
      * The input rules are set before the text is replaced, so the converted value passes through
      * the new filters; TextView.setText applies input filters. With isChecked, the minEt share
      * count is turned into a money value. The cursor then moves to the end, and the hint follows
      * the mode.
      */
     fun updateRupeeOrDollarInput(isChecked: Boolean) {
        val binding = binding!!
        refreshAmountState()

        val etOrderFs = binding.etOrderFs
        if (isChecked) {
            etOrderFs.setText(convertForSwitch("SWITCH_TO_ACTION_RUPEE_OR_DOLLAR"))
        }
        etOrderFs.setSelection(etOrderFs.text?.length ?: 0)
        etOrderFs.hint = getInputLabel()
    }

     /**
      * With isChecked, the money value in minEt is converted into shares at up to 8 places.
      * Otherwise the existing text is rounded to a whole number in two cases: extended hours is on
      * and the custom extended-hours order is not fractionable, or extended hours is off and the
      * ribbon is non_fractionable.
      */
     fun updateSharesInput(isChecked: Boolean) {
        val binding = binding!!
        refreshAmountState()

        val etOrderFs = binding.etOrderFs
        if (isChecked) {
            etOrderFs.setText(convertForSwitch("SWITCH_TO_ACTION_SHARES"))
        }
        else {
            if (binding.switch1.isChecked) {
                // Only whole shares when fractional extended-hours trading isn't available
                if (!orderViewModel.isCustomExtendedHoursFractionable()) {
                    val salesPrice = etOrderFs.text
                    if (!salesPrice.isNullOrEmpty()) {
                        etOrderFs.setText(roundDoubleToDouble(parseDoubleOrZero(salesPrice.toString()), 0)?.toInt()?.toString())
                    }
                }
            }
            else {
                buildRibbonData()?.let { ribbon ->
                    if (ribbon.type == "non_fractionable") {
                        val salesPrice = etOrderFs.text
                        if (!salesPrice.isNullOrEmpty()) {
                            etOrderFs.setText(roundDoubleToDouble(parseDoubleOrZero(salesPrice.toString()), 0)?.toInt()?.toString())
                        }
                    }
                }
            }

        }
        etOrderFs.setSelection(etOrderFs.text?.length ?: 0)
        etOrderFs.hint = getInputLabel()
    }


    /**
     * Redoes every currency-dependent field after a currency change, with the symbol labels set to
     * "$". Dollars mode converts minEt from rupees into dollars, writes it to etOrderFs and
     * reapplies the 2-decimal format. Shares mode converts the stop-loss and book-profit fields to
     * dollars with a "$" prefix and formats to the view model's precision. Then the limit price,
     * balance, price, amount, labels and ranges are refreshed.
     */
    fun refreshOrderFields() {
        val binding = binding!!
        binding.valueTv1.text = "$"
        binding.labelTv2.text = "$"
        val hintText = getInputLabel()
        binding.etOrderFs.hint = hintText

        val maxHintText = getCurrencySymbol()
        binding.maxEt.hint = maxHintText
        val selectedId = binding.radioGroup1.checkedRadioButtonId
        when {
            selectedId == R.id.radio_order_fs_buy_in_dollars -> {
                if (binding.etOrderFs.text.length > 0) {
                    val minValueValue = convertForSwitch("SWITCH_TO_CURRENCY_DOLLAR")
                    binding.etOrderFs.setText(minValueValue)
                    binding.etOrderFs.setSelection(binding.etOrderFs.text?.length ?: 0)
                    binding.etOrderFs.removeFormatChangeListener()
                    binding.etOrderFs.applyEquitiesStringFormat(10, 2)
                }
            }

            selectedId == R.id.radio_order_fs_buy_in_shares -> {
                val stopLossEditText = binding.stopLossEditText
                if (stopLossEditText.text.length > 0) {
                    val value = convertCurrencyText("SWITCH_TO_CURRENCY_DOLLAR", stopLossEditText)
                    stopLossEditText.setText("$$value")
                }

                val bookProfitEditText = binding.bookProfitEditText
                if (bookProfitEditText.text.length > 0) {
                    val value = convertCurrencyText("SWITCH_TO_CURRENCY_DOLLAR", bookProfitEditText)
                    bookProfitEditText.setText("$$value")
                }
                binding.etOrderFs.removeFormatChangeListener()
                binding.etOrderFs.applyEquitiesStringFormat(10, orderViewModel.getPrecision())
            }
        }
        // getConvertedText reads the currency that is already checked, so this must run after
        // radioGroup2 changes.
        val currentValue = binding.maxEt.text
        if (currentValue.length > 0) {
            val value = getConvertedText()
            binding.maxEt.setText(value)
            binding.maxEt.setSelection(binding.maxEt.text?.length ?: 0)
        }
        updateBalanceText()
        binding.tvOrderFsStockPrice.setText(getFormattedValue())

        binding.orderAmountTv.text = computeOrderAmountText()
        updateCalculatedValueVisibility()
        updateBuySellLabels()
        updateRangeTexts()
    }

    /**
     * Labels follow the side and currency. For any other side the labels are left as they are.
     */
    fun updateBuySellLabels() {
        val binding = binding!!
        val orderType = orderViewModel.getOrderType()
        val isBuy = orderType == "buy"
        val radioActions = binding.radioGroup2

        val buyInSharesRadio = binding.radioOrderFsBuyInShares
        val buyInAmountRadio = binding.radioOrderFsBuyInDollars
        if (isBuy) {
            buyInSharesRadio.text = "Buy in shares"

            val checkedId = radioActions.checkedRadioButtonId
            when {
                checkedId == R.id.radiobtn_order_fs_rupee -> {
                    buyInAmountRadio.text = "Buy in rupees"
                }
                checkedId == R.id.radiobtn_order_fs_dollar -> {
                    buyInAmountRadio.text = "Buy in dollars"
                }
            }
        }
        else if (orderType == "sell") {
            buyInSharesRadio.text = "Sell in shares"

            val checkedId = radioActions.checkedRadioButtonId
            when {
                checkedId == R.id.radiobtn_order_fs_rupee -> {
                    buyInAmountRadio.text = "Sell in rupees"
                }
                checkedId == R.id.radiobtn_order_fs_dollar -> {
                    buyInAmountRadio.text = "Sell in dollars"
                }
            }
        }
    }


    /**
     * In both groups the selected option turns white, an unselected enabled option the secondary
     * colour, and a disabled one grey. A group with nothing checked is left alone, and nothing
     * happens without a context.
     */
    fun updateRadioButtonColors() {
        val binding = binding!!
        val ctx = context ?: return

        val checkedId1 = binding.radioGroup1.checkedRadioButtonId
        val buyInDollarsRadio = binding.radioOrderFsBuyInDollars
        val buyInSharesRadio = binding.radioOrderFsBuyInShares

        when (checkedId1) {
            R.id.radio_order_fs_buy_in_shares -> {
                buyInSharesRadio.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.white_color
                    )
                )
                if (buyInDollarsRadio.isEnabled) {
                    buyInDollarsRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.textColorSecondary
                        )
                    )
                } else if (!buyInDollarsRadio.isEnabled) {
                    buyInDollarsRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.divider
                        )
                    )
                }
            }

            R.id.radio_order_fs_buy_in_dollars -> {
                buyInDollarsRadio.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.white_color
                    )
                )
                if (buyInSharesRadio.isEnabled) {
                    buyInSharesRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.textColorSecondary
                        )
                    )
                } else if (!buyInSharesRadio.isEnabled) {
                    buyInSharesRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.divider
                        )
                    )
                }
            }
        }

        val checkedId2 = binding.radioGroup2.checkedRadioButtonId
        val dollarRadio = binding.radiobtnOrderFsDollar
        val rupeeRadio = binding.radiobtnOrderFsRupee

        when (checkedId2) {
            R.id.radiobtn_order_fs_rupee -> {
                rupeeRadio.setTextColor(ContextCompat.getColor(ctx, R.color.white_color))
                if (dollarRadio.isEnabled) {
                    dollarRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.textColorSecondary
                        )
                    )
                } else if (!dollarRadio.isEnabled) {
                    dollarRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.divider
                        )
                    )
                }
            }

            R.id.radiobtn_order_fs_dollar -> {
                dollarRadio.setTextColor(ContextCompat.getColor(ctx, R.color.white_color))
                if (rupeeRadio.isEnabled) {
                    rupeeRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.textColorSecondary
                        )
                    )
                } else if (!rupeeRadio.isEnabled) {
                    rupeeRadio.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.divider
                        )
                    )
                }
            }
        }
    }
    /**
     * Inflates the layout and keeps the binding that every other method dereferences with !!, so
     * this must run before onViewCreated.
     */
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_foreign_stocks, container, false)
        binding = TradeLimitFormBinding.bind(view)
        return view
    }


    /**
     * Hides any current banner, then shows a new one at the top of the activity's content view.
     * The parent is held weakly and is null when no activity is attached.
     */
    fun showNotificationBanner(data: CustomNotificationBannerData) {
        notificationBanner?.hidePopup()
        val parent = WeakReference<View>(activity?.findViewById<FrameLayout>(android.R.id.content))
        notificationBanner = CommonNotificationBanner(
            parent,
            Gravity.TOP,
            data,
            200
        ).also { it.showPopup { } }
    }

    /**
     * Cancels any running timer and re-enables the CTA. It then starts a new timer whose length is
     * bannerLife times 1000, with bannerLife defaulting to 30, so a bannerLife of 5 becomes 5000.
     * Finally the CTA state is set from defaultCtaStateEnable, which counts as true when missing.
     */
    fun startNudgeTimer(nudgeData: OrderForeignStocksNudgeData) {
        callback?.cancel()
        callback = null
        isCtaEnabled = true
        callback =
            NudgeCountDownTimer(
                (nudgeData.bannerLife ?: 30L) * 1000,
                nudgeData,
                this
            ).apply { start() }
        isCtaEnabled = nudgeData.defaultCtaStateEnable ?: true
    }


    // View states
    // Set once the ribbon event for a market order has been tracked
    var isPriceEdited = false

    /**
     * Refreshes the custom (limit) order UI. A blank limit price is prefilled with the current
     * price in the selected currency at 2 places. The form is then unlocked, or locked to whole
     * shares, according to extended-hours fractionability or the ribbon type. The trigger views,
     * CTA and buttons are refreshed, and the scroll to the bottom is posted so that it runs after
     * layout.
     */
    fun refreshCustomOrderUi() {
        binding!!.apply {
            if (maxEt.text.isNullOrBlank()) {
                when (radioGroup2.checkedRadioButtonId) {
                    R.id.radiobtn_order_fs_dollar ->
                        maxEt.setText(orderViewModel.getCurrentPrice().roundToPlainString(2))
                    R.id.radiobtn_order_fs_rupee ->
                        maxEt.setText(
                            (orderViewModel.getCurrentPrice()
                                .multiplyNullable(orderViewModel.getDollarToRupee()))
                                .roundToPlainString(2)
                        )
                }
            }

            if (switch1.isChecked) {
                if (orderViewModel.isCustomExtendedHoursFractionable()) {
                    enableOrderForm()
                } else {
                    resetOrderForm()
                }
            } else {
                when (val data = buildRibbonData()) {
                    null -> enableOrderForm()
                    else -> when (data.type) {
                        "non_tradable" -> {
                            // customOrderLogged limits the custom-order ribbon event to once per
                            // fragment instance, and the two ribbon types share that one flag.
                            if (!customOrderLogged) {
                                AnalyticsHelper.trackFragmentEventPairs(
                                    this@OrderForeignStocksFragment,
                                    "US_mini_stock_non_tradable",
                                    "type" to orderViewModel.getOrderType(),
                                    "order_type" to "custom",
                                )
                                customOrderLogged = true
                            }
                            enableOrderForm()
                        }
                        else -> {
                            if (!customOrderLogged) {
                                AnalyticsHelper.trackFragmentEventPairs(
                                    this@OrderForeignStocksFragment,
                                    "US_mini_stock_non_fractionable",
                                    "type" to orderViewModel.getOrderType(),
                                    "order_type" to "custom",
                                )
                                customOrderLogged = true
                            }
                            resetOrderForm()
                        }
                    }
                }
            }

            minEt.clearFocus()
            updateTriggerPriceViews()
            updateLimitOrderCta(maxEt.text.toString())
            updateOrderButtons(this@OrderForeignStocksFragment)
            scrollView.post(Runnable {
                scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }

    }

    /**
     * Refreshes the market order UI the same way, with isPriceEdited as its once-only analytics
     * flag. switch1 is forced off, so extended hours is not kept for market orders, and the CTA
     * check runs on the minEt text.
     */
    fun refreshMarketOrderUi() {
        binding!!.apply {
            when (val data = buildRibbonData()) {
                null -> enableOrderForm()
                else -> when (data.type) {
                    "non_tradable" -> {
                        if (!isPriceEdited) {
                            AnalyticsHelper.trackFragmentEventPairs(
                                this@OrderForeignStocksFragment,
                                "US_mini_stock_non_tradable",
                                "type" to orderViewModel.getOrderType(),
                                "order_type" to "market",
                            )
                            isPriceEdited = true
                        }
                        enableOrderForm()
                    }
                    else -> {
                        if (!isPriceEdited) {
                            AnalyticsHelper.trackFragmentEventPairs(
                                this@OrderForeignStocksFragment,
                                "US_mini_stock_non_fractionable",
                                "type" to orderViewModel.getOrderType(),
                                "order_type" to "market",
                            )
                            isPriceEdited = true
                        }
                        resetOrderForm()
                    }
                }
            }

            maxEt.clearFocus()
            switch1.isChecked = false
            updateTriggerPriceViews()
            updateMarketOrderCta(minEt.text.toString())
            updateOrderButtons(this@OrderForeignStocksFragment)
            scrollView.post(Runnable {
                scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }
    }

    /**
     * The dollar prefix shows only in dollars mode when text has been entered. The hint then
     * becomes "0", since the prefix carries the symbol. When the field is empty, the hint itself
     * shows the symbol.
     */
    fun updateBuyInDollarsPrefix() {
        binding!!.apply {
            radioGroup1.checkedRadioButtonId.let { selectedRadioId ->
                when (selectedRadioId) {
                    R.id.radio_order_fs_buy_in_dollars -> {
                        if (minEt.text.isEmpty()) {
                            tvOrderFsPrefix.hide()
                            minEt.hint = getInputLabel()
                        } else {
                            tvOrderFsPrefix.show()
                            minEt.hint = "0"
                        }
                    }
                    else -> tvOrderFsPrefix.hide()
                }
            }
        }
    }

    /**
     * Same rule for the limit price field: the prefix shows only when there is text and switch2 is
     * on; otherwise the hint carries the symbol.
     */
    fun updateCustomPrefixVisibility() {
        binding!!.apply {
            if (maxEt.text.isEmpty()) {
                tvOrderFsPrefixCustom.hide()
                maxEt.hint = getCurrencySymbol()
            } else {
                when (switch2.isChecked) {
                    true -> tvOrderFsPrefixCustom.show()
                    false -> tvOrderFsPrefixCustom.hide()
                }
                maxEt.hint = "0"
            }
        }
    }

    /**
     * Copies the config ribbon for the given severity, with message as its first property, and
     * renders it. An unknown type renders nothing. A missing config still renders a wrapper around
     * null.
     */
    fun showRibbonMessage(message: String, type: String) {
        binding!!.apply {
            val solviRelViewConfig: SolviRelViewConfig? = when(type) {
                "error" -> SolviRelViewConfig(
                    orderViewModel.configResponse?.ribbonConfigs?.error?.copy(
                        message))
                "warning" -> SolviRelViewConfig(
                    orderViewModel.configResponse?.ribbonConfigs?.warning?.copy(
                        message)
                )
                "info" -> SolviRelViewConfig(
                    orderViewModel.configResponse?.ribbonConfigs?.info?.copy(
                        message)
                )
                "success" -> SolviRelViewConfig(
                    orderViewModel.configResponse?.ribbonConfigs?.success?.copy(
                        message)
                )
                else -> null
            }
            solviRelViewConfig?.let {
                ribbonView.renderWidget(it)
                ribbonView.show()
            }
        }
    }

    /**
     * Clears switch1 and switch2, showing the profit/loss warning for each one that was on. If
     * both were on, the second call repeats the same message.
     */
    fun resetProfitLossSwitches() {
        val binding = binding!!
        if (binding.switch1.isChecked) {
            binding.switch1.isChecked = false
            showInfoMessage("SHOW_PROFIT_LOSS_INFO_ERROR")
        }

        if (binding.switch2.isChecked) {
            binding.switch2.isChecked = false
            showInfoMessage("SHOW_PROFIT_LOSS_INFO_ERROR")
        }
    }

    fun resetSecondarySwitch() {
        val binding = binding!!
        if (binding.switch3.isChecked)
            binding.switch3.isChecked = false
    }

    /**
     * Releases the timer, the banner and the broadcast receiver before calling super.
     */
    override fun onDestroyView() {
        callback?.cancel()
        callback = null
        notificationBanner?.hidePopup()
        notificationBanner = null
        LocalBroadcastHelper.getInstance(requireContext())
            .unregisterReceiver(orderScreenReceiver.value)
        super.onDestroyView()
    }

    /**
     * Removing the listener before adding it keeps it from being registered twice.
     */
    override fun onStart() {
        super.onStart()
        connectivityObserverHolder?.removeListener(connectionStateListener)
        connectivityObserverHolder?.addListener(connectionStateListener)
    }

    override fun onStop() {
        super.onStop()
        connectivityObserverHolder?.removeListener(connectionStateListener)
    }

    /**
     * Wires the form. One receiver is registered for three broadcast actions, listeners are
     * attached to the toggles, fields and radio groups, and observers are tied to
     * viewLifecycleOwner so they stop with the view. It then fetches the order config and runs the
     * market CTA check with empty input, so the screen starts with a disabled CTA.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!

        LocalBroadcastHelper.getInstance(requireContext())
            .registerReceiver(
                orderScreenReceiver.value,
                IntentFilter("order_screen_extended_hours_selected")
            )
        LocalBroadcastHelper.getInstance(requireContext())
            .registerReceiver(
                orderScreenReceiver.value,
                IntentFilter("order_screen_extended_hours_unselected")
            )
        LocalBroadcastHelper.getInstance(requireContext()).registerReceiver(
            orderScreenReceiver.value,
            IntentFilter("us_order_screen_close")
        )

        binding.ivOrderFsBack.setOnClickListener(CloseClickListener(this))

        binding.switchOrderFsCustom.setOnCheckedChangeListener(ToggleListener(2, this, binding))

        binding.toggleOrderFsPriceType.setOnCheckedChangeListener(priceTypeListener)

        binding.bookProfitEditText.setOnClickListener(ClearQuantityClickListener(binding, this))
        binding.stopLossEditText.setOnClickListener(ClearAmountClickListener(binding, this))

        // Changes to etOrderFs flow through RupeeAmountTextWatcher, and its focus changes through
        // AmountFocusListener.
        binding.etOrderFs.addTextChangedListener(RupeeAmountTextWatcher(this, binding))

        binding.etOrderFs.onFocusChangeListener = AmountFocusListener(this, binding)

        val qtyFocus = CustomAmountFocusListener(this, binding)
        binding.etOrderFsCustom.onFocusChangeListener = qtyFocus
        binding.etOrderFsCustom.addTextChangedListener(QuantityTextWatcher(this))

        val typeListener = OrderTypeCheckedListener(this)
        binding.radioGroupOrderFsCurrency.setOnCheckedChangeListener(typeListener)

        val amountTypeListener = FilterCheckedChangeListener(this, 1)
        binding.radioGroupOrderFsBuyIn.setOnCheckedChangeListener(amountTypeListener)

        binding.switchOrderFsExtendedHours.setOnCheckedChangeListener(ctaClickListener)

        orderViewModel.viewStateData.observe(
            viewLifecycleOwner,
            OrderForeignStocksStateObserver(this)
        )

        portfolioViewModelLazy.value.stateLiveData.observe(
            viewLifecycleOwner,
            Observer(ProgressStateHandler(this))
        )

        orderViewModel.placeOrderStateData.observe(
            viewLifecycleOwner,
            OrderStateHandler(this)
        )

        val viewModel = orderViewModel
        // The config is fetched only when exchange is "buy" or "sell". Any other value leaves
        // configResponse unset.
        when (viewModel.exchange) {
            "buy" -> viewModel.fetchOrderConfig()
            "sell" -> viewModel.fetchOrderConfig()
        }

        updateMarketOrderCta("")
    }

    /**
     * Rebuilds the expiry chips from scratch. Each chip is a TextView tagged with its item, so
     * buildOrderParameters can read the selection back. The first chip is drawn checked, and
     * disabled items get the grey colour and no click listener. Items reached while no context is
     * attached are skipped.
     */
    fun populateExpireOptions(options: ArrayList<ExpireOptionViewItem>) {
        val binding = binding!!
        binding.flexLayoutOrderFsExpireGroup.removeAllViews()

        options.forEachIndexed { index: Int, item: ExpireOptionViewItem ->
            val ctx = context ?: return@forEachIndexed
            val chip = TextView(ctx).apply {
                text = item.label
                tag = item
                val leftPadding = paddingLeft
                val topPadding = paddingTop
                val rightPadding = numberToDp(20, ctx).toInt()
                val bottomPadding = paddingBottom
                setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                setStartDrawable(getRadioDrawable(ctx, index == 0))
                setTextAppearance(com.google.gson.internal.c_2.l("Caption"))

                if (item.isDisabled) {
                    setTextColor(ContextCompat.getColor(ctx, R.color.indcolors_grey_light))
                } else {
                    setOnClickListener(ExpireOptionClickListener(this@OrderForeignStocksFragment, this, ctx))
                    setTextColor(ContextCompat.getColor(ctx, R.color.ind_black))
                }
            }
            binding.flexLayoutOrderFsExpireGroup.addView(chip)
        }
    }

    // The extended-hours toggle (CheckedChangeListener kind 4): the custom-order form re-reads
    // switchOrderFsExtendedHours for its time-in-force options and expected range.
    fun enableExtendedHours() = setCustomOrderVisibility(binding!!.switchOrderFsCustom.isChecked)

    /**
     * Both extended-hours outcomes rebuild the custom section for its current visibility.
     */
    fun disableExtendedHours() = setCustomOrderVisibility(binding!!.switchOrderFsCustom.isChecked)

    /**
     * These aliases forward to refreshOrderFields, refreshMarketOrderUi and refreshCustomOrderUi.
     */
    fun proceedWithExtendedHours() = updateOrderDetails()

    fun applyMarketOrderState() = refreshMarketOrderUi()

    fun applyLimitOrderState() = refreshCustomOrderUi()

    fun updateOrderDetails() = refreshOrderFields()

    /**
     * Shows or hides the custom-order section. Showing rebuilds the time-in-force chips from the
     * view model and sets up the expected range from the config. Hiding also hides
     * orderFsDivider4.
     */
    fun setCustomOrderVisibility(show: Boolean) {
        val viewModel = orderViewModel
        val binding = binding!!

        val footerTv: MaterialTextView = binding.viewOrderFsTvTriggerPriceLabel
        val expectedRangeView: IndExpectedRangeView = binding.layoutOrderFsExpectedRange
        val expireOptions: FlexboxLayout = binding.flexLayoutOrderFsExpireGroup
        val expectedRangeQtyLayout: View = binding.viewOrderFsEtCustomUnderline
        val orderCta: IndDividerView = binding.orderFsDivider1
        val expectedRangeContainer: IndDividerView = binding.orderFsDivider2
        val qtyEdit: EditText = binding.etOrderFsCustom
        val qtyValue: MaterialTextView = binding.tvOrderFsExpireLabel
        val placeOrderCta: View = binding.orderFsDivider4
        val isForeignExchangeOnLocalBroker: MaterialTextView = binding.tvOrderFsPrefixCustom

        when {
            show -> {
                qtyEdit.show()
                qtyValue.show()
                updateCustomPrefixVisibility()
                expectedRangeQtyLayout.show()

                val binding = binding!!
                var expectedRange: OrderForeignStocksOrderExpectedRangeConfig? = null

                val options = viewModel.buildTimeInForceOptions()
                val extendedHoursChip = viewModel.configResponse?.orderTypeConfig?.custom

                val allowedTimeInForceForExtendedHours = extendedHoursChip?.allowedTimeInForceForExtendedHours
                val isExtendedHrsSelected = binding.switchOrderFsExtendedHours.isChecked

                // With the extended-hours switch on, only options listed in
                // allowedTimeInForceForExtendedHours stay enabled; a list holding A enables only
                // the option whose identifier is A. With no list, every option is disabled. With
                // the switch off, the options are used as built.
                if (isExtendedHrsSelected) {
                    when {
                        allowedTimeInForceForExtendedHours != null -> {
                            options.forEach { item ->
                                if (allowedTimeInForceForExtendedHours.contains(item.identifier)) {
                                    item.isDisabled = false
                                } else {
                                    item.isDisabled = true
                                }
                            }
                        }
                        else -> options.forEach { item -> item.isDisabled = true }
                    }
                }


                // The chips are drawn after their disabled flags are set, so the rebuilt chips
                // reflect those flags.
                populateExpireOptions(options)
                expireOptions.show()

                // No expected-range config hides the view. Otherwise one of two config flags,
                // chosen by the extended-hours switch, decides visibility. The texts and colours
                // are filled in, with defaults where values are missing.
                when (viewModel.configResponse?.orderTypeConfig?.custom?.expectedRangeData) {
                    null -> expectedRangeView.hide()
                    else -> {
                        if (binding.switchOrderFsExtendedHours.isChecked) {
                            if (viewModel.configResponse?.showExpectedRangeForEhEnabled == true) {
                                expectedRangeView.show()
                            } else {
                                expectedRangeView.hide()
                            }
                        } else if (viewModel.configResponse?.showExpectedRangeForEhDisabled == true) {
                            expectedRangeView.show()
                        } else {
                            expectedRangeView.hide()
                        }

                        expectedRange = viewModel.configResponse?.orderTypeConfig?.custom?.expectedRangeData
                        val binding = binding!!
                        val midText: String = expectedRange?.midText ?: ""
                        val noteText: String = expectedRange?.expectedRangeInfoData?.text ?: ""
                        val noteTextColor: String =
                            expectedRange?.expectedRangeInfoData?.textColor ?: "#33A34D"

                        val gradientStart: String = expectedRange?.barStartColor ?: "#FF6631"
                        val gradientEnd: String = expectedRange?.barEndColor ?: "#33A34D"


                        val expectedRangeView: IndExpectedRangeView = binding.layoutOrderFsExpectedRange
                        expectedRangeView.setMidText(midText)
                        expectedRangeView.setNoteText(noteText)
                        expectedRangeView.setNoteTextColor(noteTextColor)
                        expectedRangeView.setGradientColors(gradientStart, gradientEnd)

                    }
                }
                footerTv.show()
                orderCta.show()
                expectedRangeContainer.show()
            }
            !show -> {
                qtyEdit.hide()
                qtyValue.hide()
                isForeignExchangeOnLocalBroker.hide()
                expectedRangeQtyLayout.hide()
                expireOptions.hide()
                expectedRangeView.hide()
                footerTv.hide()
                orderCta.hide()
                expectedRangeContainer.hide()
                placeOrderCta.hide()
            }
        }
    }

    /**
     * Called at the end of both CTA checks. isEnabled is set first, and the corner radius comes
     * from cta in both states, so only the fill and border change.
     */
    fun styleActionButton(enable: Boolean, view: Button, cta: Cta?) {
        // Assert that binding is initialized.
        binding!!

        // Get the current context, or return early if it's null.
        val context = context ?: return

        // Enable or disable the button based on the passed boolean flag.
        view.isEnabled = enable

        if (enable) {
            // If enabled, parse the background color from cta, with 0 as the default.
            val bgColor = parseColorOrDefault(0, cta?.bgColor)

            // Convert cta radius from dp to pixels, or use 44 dp as default.
            val radiusPx = numberToDp(cta?.radius?.toFloat() ?: 44f, context)

            // Determine if a border is needed:
            val hasBorder = !cta?.borderColor.isNullOrEmpty()
            val strokeWidthPx = if (hasBorder) 2 else 0

            // Parse border color if present, otherwise null (no border).
            val strokeColor = if (hasBorder) parseColorOrDefault(0, cta?.borderColor) else null

            // Create a drawable with the chosen fill, corner radius, and stroke.
            view.background = DrawableFactory.createInsetLayer(
                color = bgColor,
                cornerRadius = radiusPx,
                insetValue = 0,
                strokeWidth = strokeWidthPx,
                strokeColor = strokeColor
            )
        } else {
            // If disabled, fill the button with a faded grey (#BDBDBD).
            val bgColor = parseColorOrDefault(0, "#BDBDBD")

            // Convert cta radius from dp to pixels, or use 44 dp as default.
            val radiusPx = numberToDp(cta?.radius?.toFloat() ?: 44f, context)

            // Create a drawable with only a fill, no border.
            view.background = DrawableFactory.createInsetLayer(
                color = bgColor,
                cornerRadius = radiusPx,
                insetValue = 0
            )
        }
    }

    /** Converts input value between currencies. */
    fun getConvertedText(): String {
        val binding = this.binding!!
        val maxLayout = binding.maxEt

        if (maxLayout.text.isNullOrEmpty()) return ""

        val checkId = binding.radioGroup2.checkedRadioButtonId

        // Reads maxEt and converts it toward the currency that is now checked: dollar divides by
        // the rate and rupee multiplies, both rounded to 2 places. Example: 8300 becomes 100 at
        // rate 83.0. It must run after radioGroup2 has changed.
        if (checkId == R.id.radiobtn_order_fs_dollar) {
            val result =
                roundToPlainString(
                    maxLayout.text.toString()
                        .parseDoubleOrZero()
                        .divideNullable(orderViewModel.getDollarToRupee()),
                    2
                )

            return result ?: ""
        }

        if (checkId == R.id.radiobtn_order_fs_rupee) {
            val result =
                roundToPlainString(
                    maxLayout.text.toString()
                        .parseDoubleOrZero()
                        .multiplyNullable(orderViewModel.getDollarToRupee()),
                    2
                )

            return result ?: ""
        }

        return ""
    }

    /** Converts min input value between currencies. */
    fun convertForSwitch(action: String): String {
        val binding = this.binding!!
        val minLayout = binding.minEt

        // All four actions read minEt, and an empty field returns "".
        if (minLayout.text.isNullOrEmpty()) {
            return ""
        }

        // Currency switches convert money only in dollars mode. In shares mode the count is
        // reparsed and returned as a Double string, so "2" becomes "2.0".
        if (action == "SWITCH_TO_CURRENCY_RUPEE") {
            val currencyId = binding.radioGroup1.checkedRadioButtonId

            if (currencyId == R.id.radio_order_fs_buy_in_dollars) {
                val result =
                    roundToPlainString(
                        minLayout.text.toString()
                            .parseDoubleOrZero()
                            .multiplyNullable(orderViewModel.getDollarToRupee()),
                        2
                    )

                return result ?: ""
            }

            if (currencyId == R.id.radio_order_fs_buy_in_shares) {
                return minLayout.text.toString().parseDoubleOrZero().toString()
            }

            return ""
        } else if (action == "SWITCH_TO_CURRENCY_DOLLAR") {
            val currencyId = binding.radioGroup1.checkedRadioButtonId

            if (currencyId == R.id.radio_order_fs_buy_in_dollars) {
                val result =
                    roundToPlainString(
                        minLayout.text.toString()
                            .parseDoubleOrZero()
                            .divideNullable(orderViewModel.getDollarToRupee()),
                        2
                    )

                return result ?: ""
            }

            if (currencyId == R.id.radio_order_fs_buy_in_shares) {
                return minLayout.text.toString().parseDoubleOrZero().toString()
            }

            return ""
        } else if (action == "SWITCH_TO_ACTION_SHARES") {
            val currencyId = binding.radioGroup2.checkedRadioButtonId
            val switch = binding.switch2

            if (currencyId == R.id.radiobtn_order_fs_dollar) {
                val result =
                    roundToPlainString(
                        minLayout.text.toString().parseDoubleOrZero() /
                                orderViewModel.getCurrentPrice(),
                        8
                    )

                return result ?: ""
            }

            if (currencyId == R.id.radiobtn_order_fs_rupee) {

                val rupeeInDollars =
                    minLayout.text.toString()
                        .parseDoubleOrZero()
                        .divideNullable(orderViewModel.getDollarToRupee());

                if (!switch.isChecked) {
                    val result =
                        roundToPlainString(
                            rupeeInDollars / orderViewModel.getCurrentPrice(),
                            8
                        )

                    return result ?: ""
                }

                val amountInDollars = getAmountInDollars()

                val result =
                    roundToPlainString(
                        rupeeInDollars / (orderViewModel.getAmountMarginMultiplier() * amountInDollars),
                        8
                    )

                return result ?: ""
            }

            return ""
        } else if (action == "SWITCH_TO_ACTION_RUPEE_OR_DOLLAR") {
            val currencyId = binding.radioGroup2.checkedRadioButtonId
            val switch = binding.switch2

            if (currencyId == R.id.radiobtn_order_fs_dollar) {
                val doubleValue = minLayout.text.toString().parseDoubleOrZero()
                val result: String?

                if (!switch.isChecked) {
                    // Multiply by the current price
                    result =
                        roundToPlainString(orderViewModel.getCurrentPrice() * doubleValue, 2)
                } else {
                    // Multiply by the amount in dollars
                    val amountInDollars = getAmountInDollars()
                    result = roundToPlainString(amountInDollars * doubleValue, 2)
                }

                return result ?: ""
            }

            if (currencyId == R.id.radiobtn_order_fs_rupee) {

                val doubleValue = minLayout.text.toString().parseDoubleOrZero()
                val result: String?

                if (!switch.isChecked) {
                    // Multiply by the current price, then convert to rupees
                    result =
                        roundToPlainString(
                            (orderViewModel.getCurrentPrice() * doubleValue).multiplyNullable(
                                orderViewModel.getDollarToRupee()
                            ),
                            2
                        )
                } else {
                    // Multiply by the margin-adjusted amount in dollars, then convert to rupees
                    val amountInDollars = getAmountInDollars()
                    result =
                        roundToPlainString(
                            (orderViewModel.getAmountMarginMultiplier() * amountInDollars * doubleValue).multiplyNullable(
                                orderViewModel.getDollarToRupee()
                            ),
                            2
                        )
                }

                return result ?: ""
            }

            return ""
        }

        return ""
    }

    /** Gets the formatted value based on current settings. */
    fun getFormattedValue(): String {
        val binding = this.binding!!
        val currencyId = binding.radioGroup2.checkedRadioButtonId

        if (currencyId == R.id.radiobtn_order_fs_rupee) {
            return formatRupeeDefault(orderViewModel.getCurrentPrice().multiplyNullable(orderViewModel.getDollarToRupee()))
        }

        if (currencyId == R.id.radiobtn_order_fs_dollar) {
            return orderViewModel.getCurrentPrice().formatCurrency()
        }

        return ""
    }

    /** Gets the amount in dollars based on current settings. */
    fun getAmountInDollars(): Double {
        val binding = this.binding!!
        val maxLayout = binding.maxEt

        if (maxLayout.text.isNullOrEmpty()) return 0.0

        val currencyId = binding.radioGroup2.checkedRadioButtonId

        if (currencyId == R.id.radiobtn_order_fs_dollar) {
            return maxLayout.text.toString().parseDoubleOrZero()
        }

        if (currencyId == R.id.radiobtn_order_fs_rupee) {
            val doubleValue =
                maxLayout.text.toString()
                    .parseDoubleOrZero()
                    .divideNullable(orderViewModel.getDollarToRupee())
            val rounded = roundDoubleToDouble(doubleValue, 2)

            return rounded ?: 0.0
        }

        return 0.0
    }

    /** Gets currency symbol for input label. */
    fun getCurrencySymbol(): String {
        val binding = this.binding!!
        val currencyId = binding.radioGroup2.checkedRadioButtonId

        if (currencyId == R.id.radiobtn_order_fs_rupee) {
            return "₹0"
        }

        if (currencyId == R.id.radiobtn_order_fs_dollar) {
            return "$0"
        }

        return ""
    }

    /** Gets input label based on current settings. */
    fun getInputLabel(): String {
        val binding = this.binding!!
        // Money modes show the currency placeholder, and shares mode shows "Value".
        val buyInId = binding.radioGroup1.checkedRadioButtonId

        if (buyInId == R.id.radio_order_fs_buy_in_dollars) {
            val currencyId = binding.radioGroup2.checkedRadioButtonId

            if (currencyId == R.id.radiobtn_order_fs_rupee) {
                return "₹0"
            }

            if (currencyId == R.id.radiobtn_order_fs_dollar) {
                return "$0"
            }
        } else if (buyInId == R.id.radio_order_fs_buy_in_shares) {
            return "Value"
        }

        return ""
    }

    /**
     * Builds the summary text for the entered value: the share count when buying in dollars,
     * otherwise the amount in dollars or rupees.
     */
    fun computeOrderAmountText(): String {

        val binding = binding!!
        val enteredText = binding.etOrderFs.text

        if (enteredText.isEmpty()) {
            return ""
        }

        val input = enteredText.toString().parseDoubleOrZero()

        // With switchOrderFsCustom on, the margined limit price is the per-share price; otherwise
        // the current price is. Dollar modes divide the input into shares at the view model's
        // precision, and shares mode multiplies it into money at 2 places. Example: input 100 at a
        // margined price of 50.0 shows the money label plus 2.0.
        val isExtendedHours = binding.switchOrderFsCustom.isChecked
        val orderTypeGroup: RadioGroup = binding.radioGroupOrderFsBuyIn

        val orderTypeMode: RadioGroup = binding.radioGroupOrderFsCurrency

        val marginValue = orderViewModel

        return when {
            isExtendedHours -> {
                val baseAmount = getAmountInDollars()
                val marginMultiplier = orderViewModel.getAmountMarginMultiplier()
                val amountInSelectedCurrency = baseAmount * marginMultiplier

                when {

                    orderTypeGroup.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars -> {

                        when {

                            orderTypeMode.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar -> {
                                val shares = when {
                                    // A zero margined price returns the label with 0 straight away
                                    // instead of dividing.
                                    amountInSelectedCurrency != 0.0 -> {

                                        val tme = input / amountInSelectedCurrency
                                        val result = roundDoubleToDouble(tme, marginValue.getPrecision())

                                        "${orderViewModel.getTradeInMoneyLabel()}${result?.toBigDecimal()}"
                                    }
                                    else -> return "${orderViewModel.getTradeInMoneyLabel()}0"
                                }

                                shares
                            }
                            else -> {
                                val amountInDollars = input.divideNullable(marginValue.getDollarToRupee())
                                val result = roundDoubleToDouble(
                                    value = amountInDollars / amountInSelectedCurrency,
                                    zeros = orderViewModel.getPrecision()
                                )

                                "${orderViewModel.getTradeInMoneyLabel()}${result?.toBigDecimal()}"


                            }

                        }
                    }
                    else -> {
                        val value = roundDoubleToDouble(
                            value = input * amountInSelectedCurrency,
                            zeros = 2
                        )

                        when {

                            orderTypeMode.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar -> {
                                "${orderViewModel.getTradeInSharesLabel()}${value?.formatCurrency()}"

                            }
                            else -> {
                                "${orderViewModel.getTradeInSharesLabel()}${
                                    value?.multiplyNullable(
                                        orderViewModel.getDollarToRupee()
                                    ).formatRupeeDefault()
                                }"
                            }
                        }
                    }
                }
            }


            orderTypeGroup.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars -> {
                when {
                    orderTypeMode.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar ->
                        "${orderViewModel.getTradeInMoneyLabel()}${
                            roundDoubleToDouble(
                                value = input / marginValue.getCurrentPrice(),
                                zeros = orderViewModel.getPrecision()
                            )?.toBigDecimal()
                        }"

                    else ->
                        "${orderViewModel.getTradeInMoneyLabel()}${
                            roundDoubleToDouble(
                                value = (input.divideNullable(marginValue.getDollarToRupee()) / marginValue.getCurrentPrice()),
                                zeros = orderViewModel.getPrecision()
                            )?.toBigDecimal()
                        }"
                }
            }
            else -> {

                // Shares mode without the custom switch multiplies the count by the current price,
                // rounds to 2 places, and converts at the rate for rupees.
                val value = roundDoubleToDouble(input * orderViewModel.getCurrentPrice(), 2)
                when {
                    orderTypeMode.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar ->
                        "${orderViewModel.getTradeInSharesLabel()}${value?.formatCurrency()}"

                    else ->
                        "${orderViewModel.getTradeInSharesLabel()}${
                            value?.multiplyNullable(orderViewModel.getDollarToRupee()).formatRupeeDefault()
                        }"
                }
            }
        }
    }
}
