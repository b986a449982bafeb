package app.stocks.foreignorder

import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.indwidget.solvirel.model.SolviRelViewConfig
import app.databinding2.TradeLimitFormBinding
import feature.stocks.ui.explore.detail.foreign.order.model.ExpireOptionViewItem
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksParametersData
import feature.stocks.ui.explore.detail.foreign.order.model.OrderForeignStocksRibbonData
import app.common.format.divideNullable
import app.common.format.multiplyNullable
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.common.format.roundToPlainString
import app.ui.parseDoubleOr

/**
 * Reads and adjusts the trade limit form; every method dereferences binding with !!, so call them
 * only while the view binding is set.
 */
class OrderForeignStocksFragment : BaseFeatureFragment() {

    var binding: TradeLimitFormBinding? = null
    var customOrderLogged: Boolean = false

    /**
     * The order amount lands in amountInDollars when buying in dollars and in sharesQuantity when
     * buying in shares; if neither radio is checked both stay null.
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

        var amountInDollar: Double? = null
        var orderType = ""
        if (localBinding.switch2.isChecked) {
            amountInDollar = getAmountInDollars()
            // If the config is missing, the order type falls back to the literal "custom", or
            // "market" in the branch below.
            orderType = getOrderViewModel().configResponse
                ?.orderTypeConfig?.custom?.orderType ?: "custom"
        } else {
            orderType = getOrderViewModel().configResponse
                ?.orderTypeConfig?.market?.orderType ?: "market"
        }

        var stopLoss: Double? = null
        var bookProfit: Double? = null
        if (localBinding.switch3.isChecked) {
            if (localBinding.profitLossParentLayout.visibility == View.VISIBLE) {
                if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                    // The leading "$" is stripped before parsing, and a zero value is then turned
                    // into null so no book-profit or stop-loss level is sent.
                    bookProfit = parseDoubleOr(0.0, localBinding.bookProfitEditText.text.toString().replace("$", ""))
                    stopLoss = parseDoubleOr(0.0, localBinding.stopLossEditText.text.toString().replace("$", ""))

                    if (bookProfit == 0.0) {
                        bookProfit = null
                    }

                    if (stopLoss == 0.0) {
                        stopLoss = null
                    }
                } else if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                    // Rupee entries are converted to dollars first, so both levels are always sent
                    // in dollars; zero again means "not set".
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

        var expiryDate: String? = null
        val chipsFlexbox = localBinding.chipsFlexbox
        // If several chips are selected, the last one wins. Every child of chipsFlexbox must be a
        // TextView or the cast throws.
        for (i in 0.until(chipsFlexbox.childCount)) {
            val view = chipsFlexbox.getChildAt(i)
            val option = (view as TextView).tag
            if (option != null && option is ExpireOptionViewItem) {
                if (option.isSelected) {
                    expiryDate = option.identifier
                }
            }
        }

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
     * Drops the first character as a currency symbol and converts the rest at the dollar-to-rupee
     * rate, rounded to 3 decimals. For example, "₹830" at a rate of 83 gives 10 dollars. Text
     * shorter than 2 characters yields "".
     */
    fun convertCurrencyText(currencyCode: String, editText: EditText): String {
        if (editText.text == null || editText.text.isEmpty() || editText.text.toString().length < 2) {
            return ""
        }

        val localBinding = binding!!
        // The first character is the currency symbol
        val text = editText.text.subSequence(1, editText.length()).toString()
        // Conversion is applied only when buying in shares; every other case falls through to "".
        if (currencyCode == "SWITCH_TO_CURRENCY_RUPEE") {
            if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
                return roundToPlainString(
                    multiplyNullable(
                        parseDoubleOrZero(text),
                        getOrderViewModel().getDollarToRupee()
                    ),
                    3
                ) ?: ""
            }
        } else if (currencyCode == "SWITCH_TO_CURRENCY_DOLLAR") {
            if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
                return roundToPlainString(
                    divideNullable(
                        parseDoubleOrZero(text),
                        getOrderViewModel().getDollarToRupee()
                    ),
                    3
                ) ?: ""
            }
        }
        // Unknown currency codes also end up here with an empty string.
        return ""
    }

    /**
     * Returns a dollar amount in dollar mode and a share count in share mode. When buying, the
     * result is capped so that its cost does not exceed getAvailableQuantity(). Empty input
     * returns 0.
     */
    fun computeOrderAmount(quantityUpdated: Boolean): Double {
        val localBinding = binding!!
        var amount = 0.0
        val availableQty = getOrderViewModel().getAvailableQuantity()
        if (localBinding.minEt.text == null || localBinding.minEt.text.isEmpty()) {
            return amount
        }

        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar) {
                amount = parseDoubleOrZero(localBinding.minEt.text.toString())
            } else if (localBinding.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_rupee) {
                // A rupee entry becomes dollars rounded to 2 places, e.g. 1000 at a rate of 83
                // gives 12.05. A null conversion gives 0.0.
                amount = roundDoubleToDouble(
                    divideNullable(
                        parseDoubleOrZero(localBinding.minEt.text.toString()),
                        getOrderViewModel().getDollarToRupee()
                    ),
                    2
                ) ?: 0.0
            }

            // In dollar mode the cap applies directly, since the amount is already in dollars.
            if (getOrderViewModel().getOrderType() == "buy" && amount > availableQty) {
                amount = availableQty
            }
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            amount = parseDoubleOrZero(localBinding.minEt.text.toString())
            if (getOrderViewModel().getOrderType() == "buy") {
                if (localBinding.switch2.isChecked) {
                    // For a custom order, the cost of one share is the margin multiplier times the
                    // custom price. For a market order it is the current price.
                    val amountMarginMultiplier = getOrderViewModel().getAmountMarginMultiplier() * getAmountInDollars()

                    if (localBinding.switch1.isChecked) {
                        // Shrinks the count only for fractionable orders, and only when the
                        // quantity field itself was not just edited, so typed quantities are kept.
                        // For example, with 100 available at 30 per share, 5 shares become
                        // 3.33333333 (8 decimals).
                        if (amount * amountMarginMultiplier > availableQty && getOrderViewModel().isCustomExtendedHoursFractionable() && !quantityUpdated) {
                            amount = roundDoubleToDouble(availableQty / amountMarginMultiplier, 8) ?: 0.0
                        }
                    } else {
                        if (amount * amountMarginMultiplier > availableQty && getOrderViewModel().isCustomFractionable() && !quantityUpdated) {
                            amount = roundDoubleToDouble(availableQty / amountMarginMultiplier, 8) ?: 0.0
                        }
                    }
                } else {
                    if (amount * getOrderViewModel().getCurrentPrice() > availableQty && getOrderViewModel().isMarketFractionable() && !quantityUpdated) {
                        amount = roundDoubleToDouble(
                            availableQty / getOrderViewModel().getCurrentPrice(),
                            8
                        ) ?: 0.0
                    }
                }
            }
        }
        return amount
    }

    /**
     * Same conversion as computeOrderAmount, but without the cap, so this is the raw value the
     * user typed.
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
                        getOrderViewModel().getDollarToRupee()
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
     * Picks the ribbon from the custom config when switch2 is checked, otherwise from the market
     * config. "non_fractionable" takes precedence over "non_tradable". Returns null when neither
     * is flagged to show or the config is absent.
     */
    fun buildRibbonData(): OrderForeignStocksRibbonData? {
        val localBinding = binding!!
        var localData: OrderForeignStocksRibbonData? = null

        if (localBinding.switch2.isChecked) {
            val orderViewModel = getOrderViewModel()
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
            val marketOrderConfig = getOrderViewModel().configResponse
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

    fun refreshAmountState() {
        val localBinding = binding!!
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            // With switch1 checked, decimals are allowed only if the current order type is
            // fractionable in extended hours. Otherwise only whole shares can be entered.
            if (localBinding.switch1.isChecked) {
                if (localBinding.switch2.isChecked) {
                    if (getOrderViewModel().isCustomExtendedHoursFractionable()) {
                        configureDecimalInput(true)
                    } else {
                        configureIntegerInput()
                    }
                } else {
                    if (!localBinding.switch2.isChecked) {
                        if (getOrderViewModel().isMarketExtendedHoursFractionable()) {
                            configureDecimalInput(true)
                        } else {
                            configureIntegerInput()
                        }
                    }
                }
            } else {
                // Outside that case, a "non_fractionable" ribbon is the only thing that restricts
                // share input to whole numbers.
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
            // Dollar input always takes decimals.
            configureDecimalInput(false)
        }
    }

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

    fun resetOrderForm() {
        val localBinding = binding!!
        localBinding.radio1.isEnabled = false
        updateRadioButtonColors()
        // Runs after updateRadioButtonColors so that the disabled radio keeps the divider colour.
        // It is skipped when the fragment has no context.
        context?.let {
            localBinding.radio1.setTextColor(
                ContextCompat.getColor(it, R.color.divider)
            )
        }
        if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_shares) {
            updateSharesInput(false)
        } else if (localBinding.radioGroup1.checkedRadioButtonId == R.id.radio_order_fs_buy_in_dollars) {
            // With radio1 disabled, the form is switched back to buying in shares, and the prefix
            // and colours are refreshed for the new mode.
            localBinding.radioGroup1.check(R.id.radio_order_fs_buy_in_shares)
            updateBuyInDollarsPrefix()
            updateRadioButtonColors()
            updateSharesInput(true)
        }
    }

}
