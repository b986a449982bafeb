package app.stocks.foreignorder

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.actions.BaseFeatureFragment
import app.banner.notification.CommonNotificationBanner
import app.common.format.divideNullable
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.multiplyNullable
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.common.format.setStartDrawable
import app.common.view.hide
import app.common.view.show
import app.databinding2.TradeLimitFormBinding
import app.investments2.CommonStocksViewModel
import app.toggles.ToggleListener
import app.ui.DrawableFactory
import app.ui.listeners.CheckToggleDispatcher
import app.ui.listeners.CheckedChangeListener
import broadcast.LocalBroadcastHelper
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndExpectedRangeView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.model.Cta
import feature.stocks.models.response.OrderForeignStocksOrderExpectedRangeConfig
import feature.stocks.ui.explore.detail.foreign.order.model.ExpireOptionViewItem
import `in`.raltanex.R
import portfolio.filter.ui.FilterCheckedChangeListener
import realtime.FirebaseListenerRegistration
import realtime.FirebaseValueListener

/**
 * Order screen for buying and selling foreign stocks.
 */
internal class OrderForeignStocksFragment : BaseFeatureFragment() {
    var registration: FirebaseListenerRegistration? = null
    lateinit var connectionStateListener: FirebaseValueListener
    var callback: NudgeCountDownTimer? = null

    var binding: TradeLimitFormBinding? = null
    override var screenName = "InvestmentsUSStockBuySell"
    var isCtaEnabled = true
    lateinit var priceTypeListener: CheckToggleDispatcher

    var notificationBanner: CommonNotificationBanner? = null

    lateinit var orderScreenReceiver: Lazy<OrderScreenReceiver>

    lateinit var ctaClickListener: CheckedChangeListener

    lateinit var portfolioViewModelLazy: Lazy<CommonStocksViewModel>

    /**
     * Tears down what onViewCreated and later code set up: the timer and banner are cancelled and
     * cleared, and the one receiver registered under three filters is unregistered once.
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

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps connectionStateListener registered at most once, even if
        // onStart runs while it is still attached.
        registration?.removeListener(connectionStateListener)
        registration?.addListener(connectionStateListener)
    }

    override fun onStop() {
        super.onStop()
        // Detached while stopped so connection-state callbacks never reach a stopped screen;
        // onStart attaches it again.
        registration?.removeListener(connectionStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding must already be assigned before onViewCreated runs; if it is null, this throws
        // and no listeners are attached.
        val binding = binding!!

        // One receiver handles the extended-hours selected, extended-hours unselected and close
        // broadcasts, so its unregister in onDestroyView covers all three.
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
            ProgressStateHandler(this)
        )

        orderViewModel.placeOrderStateData.observe(
            viewLifecycleOwner,
            OrderStateHandler(this)
        )

        val viewModel = orderViewModel
        // Only "buy" and "sell" load the order config; any other exchange value fetches nothing
        // here.
        when (viewModel.exchange) {
            "buy" -> viewModel.fetchOrderConfig()
            "sell" -> viewModel.fetchOrderConfig()
        }

        // Sets the market-order CTA for an empty entry before the user types anything.
        updateMarketOrderCta("")
    }

    /**
     * Clears the flex group and rebuilds one chip per option. Options are skipped while the
     * fragment has no context.
     */
    fun populateExpireOptions(options: ArrayList<ExpireOptionViewItem>) {
        val binding = binding!!
        binding.flexLayoutOrderFsExpireGroup.removeAllViews()

        options.forEachIndexed { index: Int, item: ExpireOptionViewItem ->
            val ctx = context ?: return@forEachIndexed
            val chip = TextView(ctx).apply {
                text = item.label
                // The click listener reads the chosen option back from this tag.
                tag = item
                val leftPadding = paddingLeft
                val topPadding = paddingTop
                // Only the right padding is overridden (20 dp, converted to pixels), leaving room
                // after the text; the other sides keep the view's defaults.
                val rightPadding = numberToDp(20, ctx).toInt()
                val bottomPadding = paddingBottom
                setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                // The first option is always drawn as the selected radio.
                setStartDrawable(getRadioDrawable(ctx, index == 0))
                setTextAppearance(com.google.gson.internal.c_2.l("Caption"))

                // Disabled chips get grey text and no click listener, so they cannot be picked.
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

                // With extended hours on, only options whose identifier is in
                // allowedTimeInForceForExtendedHours stay enabled, and all are disabled when that
                // list is null. With extended hours off, options keep the flags
                // buildTimeInForceOptions gave them.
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


                // Options must be filtered before this call, because the chips read isDisabled
                // only when they are created.
                populateExpireOptions(options)
                expireOptions.show()

                // The range view is shown only when expectedRangeData exists and the flag for the
                // current extended-hours state is true. It is still filled with text and colors
                // even when hidden.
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
                        // Missing config values fall back to an empty mid and note text, a green
                        // note, and an orange-to-green bar.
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
            // The hide branch also hides the custom prefix and orderFsDivider4, which the show
            // branch leaves to updateCustomPrefixVisibility and other code.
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

    fun styleActionButton(enable: Boolean, view: Button, cta: Cta?) {
        // Assert that binding is initialized.
        binding!!

        // Get the current context, or return early if it's null.
        val context = context ?: return

        // Enable or disable the button based on the passed boolean flag.
        view.isEnabled = enable

        // Both branches derive the corner radius from cta, so the button keeps its shape when
        // toggled between enabled and disabled.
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
                inset = 0,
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
                inset = 0
            )
        }
    }

    /**
     * Builds the summary text for the entered value: the share count when buying in dollars,
     * otherwise the amount in dollars or rupees.
     */
    fun computeOrderAmountText(): String {

        // Throws if called after binding is cleared.
        val binding = binding!!
        val enteredText = binding.etOrderFs.text

        // An empty field gives an empty summary rather than a zero amount.
        if (enteredText.isEmpty()) {
            return ""
        }

        val input = enteredText.toString().parseDoubleOrZero()

        // When switchOrderFsCustom is on, the per-share price is getAmountInDollars times
        // getAmountMarginMultiplier instead of getCurrentPrice.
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
                                    // A zero price returns "<money label>0" from the whole
                                    // function instead of dividing by zero.
                                    amountInSelectedCurrency != 0.0 -> {

                                        // Shares = amount / price. For example, 100 dollars at a
                                        // price of 25 gives 4 shares, rounded to getPrecision
                                        // places.
                                        val tme = input / amountInSelectedCurrency
                                        val result = roundDoubleToDouble(tme, marginValue.getPrecision())

                                        "${orderViewModel.getTradeInMoneyLabel()}${result?.toBigDecimal()}"
                                    }
                                    else -> return "${orderViewModel.getTradeInMoneyLabel()}0"
                                }

                                shares
                            }
                            else -> {
                                // A rupee entry is first converted to dollars. For example, 8300
                                // rupees at 83 per dollar gives 100 dollars, which at a price of
                                // 25 is 4 shares.
                                val amountInDollars = input.divideNullable(marginValue.getDollarToRupee())
                                val result = roundDoubleToDouble(
                                    number = amountInDollars / amountInSelectedCurrency,
                                    decimalPlaces = orderViewModel.getPrecision()
                                )

                                "${orderViewModel.getTradeInMoneyLabel()}${result?.toBigDecimal()}"


                            }

                        }
                    }
                    else -> {
                        // Share count times price, rounded to 2 decimals. For example, 4 shares at
                        // 25 gives 100.00. The rupee figure below is computed from this rounded
                        // dollar value.
                        val value = roundDoubleToDouble(
                            number = input * amountInSelectedCurrency,
                            decimalPlaces = 2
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


            // Outside the custom switch, buying in dollars divides by getCurrentPrice. For
            // example, 50 dollars at a price of 20 gives 2.5 shares at the configured precision.
            orderTypeGroup.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars -> {
                when {
                    orderTypeMode.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar ->
                        "${orderViewModel.getTradeInMoneyLabel()}${
                            roundDoubleToDouble(
                                number = input / marginValue.getCurrentPrice(),
                                decimalPlaces = orderViewModel.getPrecision()
                            )?.toBigDecimal()
                        }"

                    else ->
                        "${orderViewModel.getTradeInMoneyLabel()}${
                            roundDoubleToDouble(
                                number = (input.divideNullable(marginValue.getDollarToRupee()) / marginValue.getCurrentPrice()),
                                decimalPlaces = orderViewModel.getPrecision()
                            )?.toBigDecimal()
                        }"
                }
            }
            else -> {

                // Buying in shares multiplies by getCurrentPrice. For example, 3 shares at 20
                // gives 60.00 dollars, or 4980 rupees at 83 per dollar.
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
