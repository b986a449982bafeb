package app.stocks.foreignorder

import `in`.raltanex.R
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.banner.notification.CommonNotificationBanner
import app.common.view.DebouncedClickListener
import app.databinding2.TradeLimitFormBinding
import app.common.format.onActivityReady
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.ui.bindImageUrlWithDefaults
import inputformat.applyEquitiesStringFormat
import inputformat.removeFormatChangeListener
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import feature.stocks.models.response.MarketPriceData
import feature.stocks.models.response.OrderForeignStocksNudgeData
import feature.stocks.models.response.OrderForeignStocksTriggerPriceDataConfig
import app.actions.BaseFeatureFragment
import java.lang.ref.WeakReference

class OrderForeignStocksFragment : BaseFeatureFragment() {


    private var notificationBanner: CommonNotificationBanner? = null
    private var customOrderLogged = false
    private var binding: TradeLimitFormBinding? = null

    private var currentScreenName = "InvestmentsUSStockBuySell"

    override fun getScreenName(): String? = currentScreenName

    private var callback: NudgeCountDownTimer? = null
    private var isCtaEnabled = true

    private val lazyDefaults = lazy { ForeignOrderViewModelInitializer() }

    private fun updateMarketPriceViews() {
        val binding = binding!!
        val config = orderViewModel.configResponse
        val headerData = config?.headerData
        val priceData: MarketPriceData? = if (config != null && headerData != null) {
            headerData.marketPriceData
        } else null

        // switch1 selects the extended-hours price set over the live one. If config or headerData
        // is missing, null is applied to every view.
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

    private fun updateTriggerPriceViews() {
        val triggerPriceData: OrderForeignStocksTriggerPriceDataConfig? =
            orderViewModel.configResponse?.triggerPriceData
        val binding = binding!!
        val useExtendedHours = binding.switch1.isChecked

        val tvFooter = binding.viewOrderFsTvTriggerPriceLabel
        val tvValue = binding.tvOrderFsSwitchText
        val ivIcon = binding.ivOrderFsTriggerPrice

        // Captured when the views are bound. The click handlers act on this config, not on any
        // later configResponse, until this method runs again.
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
            // Each call replaces the listeners on the icon and label, so the extended-hours and
            // regular actions never both stay attached. Clicks within 500 ms of each other are
            // ignored.
            ivIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val act = this@OrderForeignStocksFragment.activity
                    // The activity is null once the fragment is detached, so a late click does
                    // nothing.
                    if (act != null) {
                        onActivityReady(act, InfoCtaEhDeeplinkAction(condition, this@OrderForeignStocksFragment))
                    }
                }
            })
            // tf is the same view as tvValue, so this is the extended-hours counterpart of the
            // tvValue listener below.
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

        // Custom-order fields follow the limit switch and are re-synced on every trigger-price
        // refresh.
        val isLimitSelected = (binding.switch2.isChecked)
        if (isLimitSelected) {
            setCustomOrderVisibility(true)
        } else {
            setCustomOrderVisibility(false)
        }
        binding.maxEt.hint = triggerPriceData?.triggerPriceHintText
    }

    private fun setupOrderInputs() {
        val binding = binding!!

        // Reset to dollars before the views and CTA are refreshed, so labels and amounts start
        // from the dollar state.
        binding.radioGroup2.check(R.id.radiobtn_order_fs_dollar)

        updateMarketPriceViews()
        updateTriggerPriceViews()

        // The CTA is validated against the limit-price field for limit orders and the amount field
        // otherwise.
        if (binding.switch2.isChecked) {
            updateLimitOrderCta(binding.maxEt.text.toString())
        } else {
            updateMarketOrderCta(binding.etOrderFs.text.toString())
        }
    }

     fun updateRupeeOrDollarInput(isChecked: Boolean) {
        val binding = binding!!
        refreshAmountState()

        val etOrderFs = binding.etOrderFs
        // Converts the existing value only when this option is switched on. The hint is refreshed
        // either way.
        if (isChecked) {
            etOrderFs.setText(convertForSwitch("SWITCH_TO_ACTION_RUPEE_OR_DOLLAR"))
        }
        // Move the cursor to the end because setText resets it.
        etOrderFs.setSelection(etOrderFs.text?.length ?: 0)
        etOrderFs.hint = getInputLabel()
    }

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
                // In regular hours, the ribbon type decides fractionability instead of the
                // view-model check. With no ribbon, the input is not rounded.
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


    private fun refreshOrderFields() {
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
                // An empty field is left empty instead of being converted.
                if (binding.etOrderFs.text.length > 0) {
                    val minValueValue = convertForSwitch("SWITCH_TO_CURRENCY_DOLLAR")
                    binding.etOrderFs.setText(minValueValue)
                    binding.etOrderFs.setSelection(binding.etOrderFs.text?.length ?: 0)
                    // Remove the old formatter before attaching a new one so formatters do not
                    // stack on the same field. Dollar input is formatted with a fixed 2, while
                    // share input uses orderViewModel.getPrecision().
                    binding.etOrderFs.removeFormatChangeListener()
                    binding.etOrderFs.applyEquitiesStringFormat(10, 2)
                }
            }

            selectedId == R.id.radio_order_fs_buy_in_shares -> {
                val stopLossEditText = binding.stopLossEditText
                if (stopLossEditText.text.length > 0) {
                    val value = convertCurrencyText("SWITCH_TO_CURRENCY_DOLLAR", stopLossEditText)
                    // In Kotlin, "$$value" yields a literal dollar sign before the value, so
                    // "12.5" becomes "$12.5".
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
        val currentValue = binding.maxEt.text
        // The limit price is converted only when one has been entered.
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

    private fun updateBuySellLabels() {
        val binding = binding!!
        val orderType = orderViewModel.orderType
        // Any orderType other than "buy" or "sell" leaves the radio labels unchanged.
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


    private fun updateRadioButtonColors() {
        val binding = binding!!
        // Returns quietly when detached. Note that binding!! runs first and throws if the view is
        // gone.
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
                // A disabled unselected option gets the divider colour, an enabled one the
                // secondary text colour. The selected option is always white.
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

        // When neither currency button is checked, no colours change.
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
    override fun getLayout(): Int {
        return R.layout.fragment_order_foreign_stocks
    }


    fun showNotificationBanner(data: CustomNotificationBannerData) {
        // Hide the previous banner first so only one banner is on screen at a time.
        notificationBanner?.hidePopup()
        // Held weakly so the banner does not keep the activity's content view alive. If the
        // fragment is detached, the reference holds null.
        val parent = WeakReference(activity?.findViewById<FrameLayout>(android.R.id.content))
        notificationBanner = CommonNotificationBanner(
            parent,
            Gravity.TOP,
            data,
            200
        ).also { it.showPopup { } }
    }

    private fun startNudgeTimer(nudgeData: OrderForeignStocksNudgeData) {
        // Stop any running nudge timer before replacing it so two countdowns never act on this
        // fragment at once, then re-enable the CTA until the new nudge data says otherwise.
        callback?.cancel()
        callback = null
        isCtaEnabled = true
        callback =
            NudgeCountDownTimer(
                (nudgeData.bannerLife ?: 30L) * 1000,
                nudgeData,
                this
            ).apply { start() }
        // This is set after the timer has started. The CTA stays enabled unless
        // defaultCtaStateEnable is explicitly false.
        isCtaEnabled = nudgeData.defaultCtaStateEnable ?: true
    }
}
