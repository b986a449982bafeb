package app.stocks.foreignorder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import app.analytics.sendAnalyticsEvent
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

class OrderForeignStocksFragment : BaseFeatureFragment() {

    // ── Binding ───────────────────────────────────────────────────────────────

    var binding: TradeLimitFormBinding? = null

    // ── View model delegates ──────────────────────────────────────────────────

    private val sheetViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(SheetViewModelInitializer(this)))
            .get(OrderSheetViewModel::class.java)
    }
    private val portfolioViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(ApplicationViewModelInitializer(this)))
            .get(CommonStocksViewModel::class.java)
    }
    val orderViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelFactoryProvider(this)))
            .get(OrderForeignStocksViewModel::class.java)
    }

    // ── Receivers & lazies ────────────────────────────────────────────────────

    private val orderReceiver by lazy { OrderScreenReceiver(this) }

    /**
     * The evaluator is created on the first live update that needs it.
     */
    val defaults = lazy { FormulaEvaluator() }

    // ── Screen name (analytics) ───────────────────────────────────────────────

    var screenName = "InvestmentsUSStockBuySell"

    private val ticker: String by lazy {
        // An empty string when the argument is missing.
        arguments?.getString("ticker") ?: ""
    }

    private val transactionType: String by lazy {
        arguments?.getString("transactionType") ?: ""
    }

    // ── Flags & state ─────────────────────────────────────────────────────────

    var customOrderLogged = false
    private var customOrderInfoShown = false

    private var formula: Formula? = null
    private var connectivityObserverHolder: LiveReference? = null
    private var notificationBanner: CommonNotificationBanner? = null

    var callback: NudgeCountDownTimer? = null

    private var isCtaEnabled = true

    // ── Inner classes / interfaces ────────────────────────────────────────────

    private inner class CustomOrderInfoBottomSheetListener : OrderConfirmListener {
        override fun submitOrder(
            amount: String?,
            quantity: String?,
            isRecurring: Boolean,
            isSystematic: Boolean,
        ) {
            // Recurring orders drop the profit/loss section and turn switch3 off.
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
                // For systematic orders, the secondary switch is reset only if the profit/loss
                // section is hidden.
                if (binding!!.profitLossParentLayout.visibility != View.VISIBLE) {
                    resetSecondarySwitch()
                }
            }

            // With both fields empty, the profit/loss section is hidden whatever branch ran above.
            if (binding!!.amountEt.text.toString().isEmpty() && binding!!.noteEt.text.toString()
                    .isEmpty()
            ) {
                binding!!.profitLossParentLayout.gone()
                binding!!.orderFsDivider4.gone()
                binding!!.switch3.isChecked = false
            }

            val fragment =
                childFragmentManager.findFragmentByTag(ProfitLossBottomSheet::class.java.simpleName)
            // Dismiss only a sheet that is still attached and not already leaving.
            // dismissAllowingStateLoss avoids a failure after state has been saved.
            if (fragment != null && fragment is ProfitLossBottomSheet && fragment.isAdded && !fragment.isRemoving) {
                fragment.dismissAllowingStateLoss()
            }
        }

    }

    private val listener: OrderConfirmListener = CustomOrderInfoBottomSheetListener()

    private val connectionStateListener: LiveValueListener = object : LiveValueListener {
        override fun onDataChange(snapshot: LiveSnapshot) {
            // Live updates are dropped until a formula has been cached.
            val cacheFormula = formula ?: return
            val dataResponse = snapshot.value as MiniAppPortfolioMarketStatusResponse?
            @Suppress("UNCHECKED_CAST")
            val data = snapshot.rawValue as? Map<String, Any?>

            // The text only updates when the raw value is a map. Any other shape leaves the views
            // unchanged.
            if (data != null) {
                val formulaResult = defaults.value.formatLiveFormula(cacheFormula, data)

                binding!!.ticker1.text = formulaResult
                binding!!.ticker2.text = dataResponse?.value
                binding!!.ivOrderFsStockPriceChange.loadImageUrl(dataResponse?.logo)

                // Skipped once the fragment has no context.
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

        override fun onError(error: LiveError) {
        }
    }

    private val priceTypeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetSecondarySwitch()
            } else {
                binding?.profitLossParentLayout?.gone()
                binding?.orderFsDivider4?.gone()
            }
        }

    private val ctaClickListener = View.OnClickListener {
        // Clicks are ignored while isCtaEnabled is false.
        if (isCtaEnabled)
            // The action is chosen from the button's label, so "Add money" set in
            // updateOrderButtons routes to the wallet. Any other label places an order.
            when (binding!!.btnOrderFsPrimaryCta.text.toString().lowercase().trim()) {
                "add money" -> jumpToWallet()
                else -> placeOrder()
            }
    }

    companion object {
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
            val binding = binder.binding!!
            val viewModel = binder.orderViewModel
            val availableQuantity = viewModel.availableQuantity
            // Wallet balance converted to rupees and rounded to 2 decimals, e.g. 12.5 × 83.0 =
            // 1037.5. A null result becomes 0.0.
            val amount =
                roundDoubleToDouble(availableQuantity.multiplyNullable(viewModel.dollarToRupee), 2)
                    ?: 0.0

            // Only buy orders change the buttons. For sell, both CTAs keep their current state.
            if (viewModel.orderType == "buy") {

                val addMoneyBtn = binding.btnOrderFsSecondaryCta

                when {
                    binding.captionTv1.tag != null -> {

                        var inputAmount = binding.captionTv1.tag.toString().parseDoubleOrZero()

                        // Rupee input is converted to dollars before it is compared with
                        // availableQuantity, e.g. 830 / 83.0 = 10.0. A null result becomes 0.0.
                        if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                            inputAmount =
                                roundDoubleToDouble(inputAmount.divideNullable(viewModel.dollarToRupee), 2)
                                    ?: 0.0
                        }

                        val confirmBtn = binding.btnOrderFsPrimaryCta

                        when {
                            // Branch order matters: a balance under 1.0 with any positive input
                            // always goes to "Add money" first, before the balance-versus-input
                            // checks below.
                            availableQuantity < 1.0 && inputAmount > 0.0 -> {
                                confirmBtn.visible()
                                addMoneyBtn.gone()

                                if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                                    confirmBtn.text = "Add money"
                                } else if (binding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                                    confirmBtn.text = "Add money"
                                }
                            }

                            // Balance is short and switch1 is off, so a partial "Buy for" option
                            // may be offered next to "Add money".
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

                                        // With switch3 on, the partial market buy is hidden even
                                        // when fractional buying is allowed.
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

                            // Balance is short with switch1 on, so only "Add money" is shown.
                            availableQuantity < inputAmount && binding.switch1.isChecked() -> {
                                confirmBtn.text = "Add money"
                                confirmBtn.visible()
                                addMoneyBtn.gone()
                            }

                            else -> {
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

        fun trackPlaceOrderClick(
            fragment: OrderForeignStocksFragment,
            data: OrderForeignStocksParametersData,
        ) {
            val viewModel = fragment.orderViewModel
            val orderRequest = ForeignStockOrderRequest(
                quantity = data.quantity,
                ticker = viewModel.symbol,
                type = if (viewModel.orderType == "buy") "BUY" else "SELL",
                amount = data.amount,
                order_type = data.orderType,
                limit_price = data.price,
                time_in_force = data.timeInForce,
                destination_account = "FLOW_TYPE_ORDER",
                extended_hours = data.extendedHours,
                stop_price = data.stopPrice,
                take_profit = data.takeProfit,
            )

            // Null values are replaced with "", 0.0 or false before being sent to analytics.
            val props = arrayListOf(
                "stock_ticker_name" to viewModel.symbol,
                "market_open_status" to (viewModel.configResponse?.marketStatus?.isOpen ?: ""),
                "order_page" to viewModel.orderType,
                "order_type" to (data.orderType ?: ""),
                "usstocks_wallet_balance" to
                    (viewModel.configResponse?.stockUserData?.cashAvailableForTrade ?: 0.0),
                "is_eht_enabled" to (data.extendedHours ?: false),
                "entered_dollars" to (data.amount ?: ""),
                "entered_share_qty" to (data.quantity ?: ""),
                "limit_order_price" to (data.price ?: ""),
            )

            viewModel.sendAnalyticsEvent("usstocks_place_order_page_cta_clicked", props)

            // Runs in the view model's scope, so the submission continues after this fragment's
            // view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.submitOrder(orderRequest)
            }
        }

        fun resetOrderToggle(fragment: OrderForeignStocksFragment) {
            // Detach the listener before forcing switch3 on, so priceTypeListener does not run for
            // this programmatic change. It is reattached at the end, so only later user toggles
            // reach it.
            fragment.binding!!.switch3.setOnCheckedChangeListener(null)
            fragment.binding!!.switch3.isChecked = true
            fragment.resetProfitLossSwitches()
            fragment.resetOrderForm()
            fragment.truncateInputToInteger()
            fragment.binding!!.switch3.setOnCheckedChangeListener(fragment.priceTypeListener)
        }
    }
}
