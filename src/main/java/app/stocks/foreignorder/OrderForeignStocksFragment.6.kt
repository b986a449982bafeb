package app.stocks.foreignorder

import android.view.View
import `in`.raltanex.R
import analytics.AnalyticsHelper
import app.actions.BaseFeatureFragment
import app.common.format.multiplyNullable
import app.common.format.roundToPlainString
import app.common.view.hide
import app.common.view.show
import app.databinding2.TradeLimitFormBinding
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig

/**
 * Both refresh methods and the prefix helpers dereference binding with !!, so calling any of them
 * while binding is null throws.
 */
class OrderForeignStocksFragment : BaseFeatureFragment() {

    var binding: TradeLimitFormBinding? = null

    // View states
    // Set once the ribbon event for a market order has been tracked
    var isPriceEdited = false
    // Set once the ribbon event for a custom order has been tracked
    var customOrderLogged = false
    var isCtaEnabled = true

    fun refreshCustomOrderUi() {
        binding!!.apply {
            // Prefills the limit price only when the field is blank, so a value the user typed is
            // kept. With price 10.5 and a rate of 83, the rupee option gives "871.50".
            if (maxEt.text.isNullOrBlank()) {
                when (radioGroup2.checkedRadioButtonId) {
                    R.id.radiobtn_order_fs_dollar ->
                        maxEt.setText(getOrderViewModel().currentPrice.roundToPlainString(2))
                    R.id.radiobtn_order_fs_rupee ->
                        maxEt.setText(
                            (getOrderViewModel().currentPrice
                                .multiplyNullable(getOrderViewModel().dollarToRupee))
                                .roundToPlainString(2)
                        )
                }
            }

            // When switch1 is on, only the extended-hours fractionable check decides the form
            // state, and the ribbon type is not consulted.
            if (switch1.isChecked) {
                if (getOrderViewModel().isCustomExtendedHoursFractionable()) {
                    enableOrderForm()
                } else {
                    resetOrderForm()
                }
            } else {
                // A null ribbon enables the form. "non_tradable" still enables it, and any other
                // ribbon type resets it.
                when (val data = buildRibbonData()) {
                    null -> enableOrderForm()
                    else -> when (data.type) {
                        "non_tradable" -> {
                            // customOrderLogged is never cleared here, so at most one event is
                            // tracked per fragment instance.
                            if (!customOrderLogged) {
                                AnalyticsHelper.trackFragmentEventPairs(
                                    this@OrderForeignStocksFragment,
                                    "US_mini_stock_non_tradable",
                                    "type" to getOrderViewModel().orderType,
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
                                    "type" to getOrderViewModel().orderType,
                                    "order_type" to "custom",
                                )
                                customOrderLogged = true
                            }
                            resetOrderForm()
                        }
                    }
                }
            }

            // These run after the form is enabled or reset, so the trigger views and CTA reflect
            // that state.
            minEt.clearFocus()
            updateTriggerPriceViews()
            updateLimitOrderCta(maxEt.text.toString())
            updateOrderButtons(this@OrderForeignStocksFragment)
            // Posted so the scroll runs on a later UI-thread pass instead of in the middle of
            // these view updates.
            scrollView.post(Runnable {
                scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }

    }

    fun refreshMarketOrderUi() {
        binding!!.apply {
            when (val data = buildRibbonData()) {
                null -> enableOrderForm()
                else -> when (data.type) {
                    "non_tradable" -> {
                        // isPriceEdited acts only as the log-once flag for market-order events.
                        if (!isPriceEdited) {
                            AnalyticsHelper.trackFragmentEventPairs(
                                this@OrderForeignStocksFragment,
                                "US_mini_stock_non_tradable",
                                "type" to getOrderViewModel().orderType,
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
                                "type" to getOrderViewModel().orderType,
                                "order_type" to "market",
                            )
                            isPriceEdited = true
                        }
                        resetOrderForm()
                    }
                }
            }

            maxEt.clearFocus()
            // A market order always leaves switch1 off. It is set before updateTriggerPriceViews
            // so that call sees the unchecked state.
            switch1.isChecked = false
            updateTriggerPriceViews()
            updateMarketOrderCta(minEt.text.toString())
            updateOrderButtons(this@OrderForeignStocksFragment)
            scrollView.post(Runnable {
                scrollView.fullScroll(View.FOCUS_DOWN)
            })
        }
    }

    fun updateBuyInDollarsPrefix() {
        binding!!.apply {
            radioGroup1.checkedRadioButtonId.let { selectedRadioId ->
                when (selectedRadioId) {
                    R.id.radio_order_fs_buy_in_dollars -> {
                        // With an empty field, the label serves as the hint and the prefix is
                        // hidden. The prefix only shows once there is input and "buy in dollars"
                        // is selected.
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

    fun updateCustomPrefixVisibility() {
        binding!!.apply {
            // The currency symbol acts as the hint while the field is empty. Once text is entered,
            // switch2 decides whether the prefix shows.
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

    fun showRibbonMessage(message: String, type: String) {
        binding!!.apply {
            // An unknown type yields null, so the ribbon is neither re-rendered nor shown.
            val solviRelViewConfig: SolviRelViewConfig? = when(type) {
                "error" -> SolviRelViewConfig(
                    getOrderViewModel().configResponse?.ribbonConfigs?.error?.copy(
                        message))
                "warning" -> SolviRelViewConfig(
                    getOrderViewModel().configResponse?.ribbonConfigs?.warning?.copy(
                        message)
                )
                "info" -> SolviRelViewConfig(
                    getOrderViewModel().configResponse?.ribbonConfigs?.info?.copy(
                        message)
                )
                "success" -> SolviRelViewConfig(
                    getOrderViewModel().configResponse?.ribbonConfigs?.success?.copy(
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

    fun resetProfitLossSwitches() {
        val binding = binding!!
        // The info message is shown once for each switch actually turned off, so it can appear
        // twice, or not at all when both were already off.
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
}
