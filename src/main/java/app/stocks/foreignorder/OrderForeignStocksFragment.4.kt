package app.stocks.foreignorder

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import app.actions.BaseFeatureFragment
import app.databinding2.TradeLimitFormBinding
import app.common.format.divideNullable
import format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.multiplyNullable
import app.common.format.onActivityReady
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.common.format.roundToPlainString
import input.NumberUtils
import utils.stringToDouble
import views.goneView
import app.common.view.hideView
import app.common.view.showView
import `in`.raltanex.R

class OrderForeignStocksFragment : BaseFeatureFragment() {
    private lateinit var listener: ProfitLossCallback
    private var isCtaEnabled = true
    private var binding: TradeLimitFormBinding? = null
    private val lazyDefaults = lazy(ForeignOrderViewModelInitializer())
    private var customOrderLogged = false

    fun toggleStopLossMode() {
        // Inputs are set up before the switch is read, so both paths below see the new
        // configuration.
        setupOrderInputs()
        // If the switch is already on, the custom order UI is refreshed directly; otherwise it is
        // turned on.
        if (binding!!.switch2.isChecked) refreshCustomOrderUi()
        else binding!!.switch2.isChecked = true

        updateOrderButtons(this)
    }

    fun updateCalculatedValueVisibility() {
        val ctx = binding!!

        // The calculated value is hidden only when the config explicitly asks for it; a missing
        // config keeps it visible.
        val shouldHideInputMeta = getOrderViewModel().configResponse?.shouldHideInputMetaInfo ?: false
        if (!shouldHideInputMeta) {
            ctx.tvOrderFsCalculatedValue.showView()
        } else {
            ctx.tvOrderFsCalculatedValue.hideView()
        }
    }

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

    fun showProfitLossBottomSheet(bookProfitPrefilled: Boolean, stopLossPrefilled: Boolean, hasPrefill: Boolean) {
        val ctx = binding!!

        // The bottom sheet expects the price in the selected currency, so in rupee mode $10 at a
        // rate of 83 is passed as 830.
        val avgPriceForPl = when (val checkedRadioButtonId: Int = ctx.radioGroup2.checkedRadioButtonId) {
            R.id.radiobtn_order_fs_rupee -> {
                multiplyNullable(getOrderViewModel().currentPrice, getOrderViewModel().dollarToRupee)
            }
            else -> getOrderViewModel().currentPrice
        }
        val shouldOpenSellOrder = getOrderViewModel().configResponse?.profitStopLossData?.bottomSheetData
        val bpQty = ctx.amountEt.text.toString()
        val slQty = ctx.noteEt.text.toString()
        val stockQty = computeOrderAmount(true)
        val pnlPercent = stringToDouble(deepLinkQueryParams["percentage"] as String?)
        val isDollar = ctx.radioGroup2.checkedRadioButtonId != R.id.radiobtn_order_fs_rupee
        val holdingQty = getOrderViewModel().dollarToRupee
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
            // The sheet can't be dismissed by back or outside touch, so it closes only through its
            // own controls.
            isCancelable = false
            this@OrderForeignStocksFragment.activity?.onActivityReady(null)
            show(this@OrderForeignStocksFragment.childFragmentManager, ProfitLossBottomSheet::class.java.simpleName)
        }
    }

    fun updateBalanceText() {
        val ctx = binding!!

        val transactionType = getOrderViewModel().orderType
        var balanceStr = ""
        // Buy shows the available balance, converted to rupees when that option is checked. Sell
        // shows the holding's market value. Any other order type clears the text.
        if (transactionType == "buy") {
            when (ctx.radioGroup2.checkedRadioButtonId) {
                R.id.radiobtn_order_fs_rupee -> {
                    val balanceInRupee = multiplyNullable(getOrderViewModel().availableQuantity, getOrderViewModel().dollarToRupee)
                    balanceStr = "Balance: " + formatRupeeDefault(balanceInRupee)
                }
                R.id.radiobtn_order_fs_dollar -> {
                    val balanceInDollar = getOrderViewModel().availableQuantity
                    balanceStr = "Balance: " + formatCurrency(balanceInDollar)
                }
            }

        } else if (transactionType == "sell") {
            val holdingQuantity = getOrderViewModel().availableQuantity
            val priceInDollar = getOrderViewModel().currentPrice
            when (ctx.radioGroup2.checkedRadioButtonId) {
                R.id.radiobtn_order_fs_rupee -> {
                    val priceInRupee =
                        multiplyNullable(priceInDollar * holdingQuantity, getOrderViewModel().dollarToRupee)
                    balanceStr = formatRupeeDefault(priceInRupee).toString()
                }
                R.id.radiobtn_order_fs_dollar -> {
                    val price = priceInDollar * holdingQuantity
                    balanceStr = formatCurrency(price)

                }
            }
            // toBigDecimal keeps small fractional holdings readable: 0.0001 prints as "0.00010"
            // instead of "1.0E-4". With 2 shares at $50 and a rate of 83 this shows "Shares:
            // 2(₹8,300)".
            balanceStr = "Shares: " + holdingQuantity.toBigDecimal() + "(" + balanceStr + ")"
        }

        ctx.balanceTv.text = balanceStr



    }

    fun applyBackgroundTint(view: View, colorRes: Int) {
        // Without an attached context the tint is left unchanged.
        context?.let {
            view.backgroundTintList = ContextCompat.getColorStateList(it, colorRes)
        }
    }

    fun showInfoMessage(infoType: String) {
        val ctx = binding!!
        val valueTvStr: String
        val valueTv = ctx.tvOrderFsCalculatedValue
        when (infoType) {
            "SHOW_LOW_BALANCE" -> {
                updateCalculatedValueVisibility()
                val res = getOrderViewModel().configResponse
                valueTvStr = if (getOrderViewModel().orderType == "buy") {
                    res?.errors?.sufficientBalance ?: "You do not have sufficient balance."
                } else {
                    res?.errors?.insufficientShare ?: "Insufficient shares."
                }
                showRibbonMessage(valueTvStr, "error")
                valueTv.text = computeOrderAmountText()

            }
            "SHOW_MIN_ORDER" -> {
                updateCalculatedValueVisibility()
                valueTvStr = getOrderViewModel().run {
                    val isDollar = ctx.radioGroup2.checkedRadioButtonId == R.id.radiobtn_order_fs_dollar
                    val res = configResponse
                    if (orderType == "buy") {
                        if (isDollar) {
                            // A missing config yields an empty ribbon message.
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
                    getOrderViewModel().configResponse?.errors?.limitPriceFractional
                        ?: "Limit prices can only be set for the entire share and NOT fractional shares."
                showRibbonMessage(message, "error")

                valueTv.text = computeOrderAmountText()

            }
            "SHOW_PROFIT_LOSS_INFO_ERROR" -> {
                val message =
                    getOrderViewModel().configResponse?.errors?.profitLossErrorInfo
                        ?: "Book profit / Stop loss can not be set with limit price & extended hours"
                showRibbonMessage(message, "warning")

            }
            "HIDE_INFO_TEXT" -> {
                // goneView frees the layout space; the next updateCalculatedValueVisibility call
                // brings the view back.
                valueTv.goneView()
            }

            "PARTIAL_ORDER" -> {
                updateCalculatedValueVisibility()
                val default =
                    "Available balance is enough to buy {{shares}} shares."
                // Partial-order text is only shown for buy orders; sell orders get no ribbon.
                if (getOrderViewModel().orderType == "buy") {
                    val message =
                        getOrderViewModel().configResponse?.errors?.availableBalanceShareInfo ?: default
                    val shares = "{{shares}}"
                    // With switch2 checked, the balance is divided by the unit amount scaled by
                    // the margin multiplier; otherwise by the current price. A $500 balance at
                    // $120 a share with precision 2 gives about 4.17 shares.
                    val sharesVal = ctx.run {
                        if (switch2.isChecked) roundDoubleToDouble(
                            getOrderViewModel().availableQuantity / (amountInDollars * getOrderViewModel().amountMarginMultiplier), getOrderViewModel().precision
                        ) else roundDoubleToDouble(getOrderViewModel().availableQuantity / getOrderViewModel().currentPrice, getOrderViewModel().precision)
                    }
                    // Every "{{shares}}" placeholder is replaced, so a configured message may use
                    // it more than once.
                    val msg = message.replace(shares, sharesVal.toString(), false)
                    showRibbonMessage(msg, "warning")

                }
            }
            "EXTENDED_HOURS_ORDER_LIMIT" -> {
                updateCalculatedValueVisibility()
                val msg = getOrderViewModel().configResponse?.errors?.wholeShareInfo ?: "Only whole share limit orders can be placed in extended hours."
                showRibbonMessage(msg, "warning")

                valueTv.text = computeOrderAmountText()

            }
            "EXTENDED_HOURS_ORDER_MARKET" -> {
                updateCalculatedValueVisibility()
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

    fun configureDecimalInput(isWholeOrder: Boolean) {
        val ctx = binding!!
        // Old filters are cleared first so a previous decimal limit doesn't stay on top of the new
        // one.
        NumberUtils.clearInputFilters(ctx.etOrderFs)
        // A whole order allows as many decimals as the view model's precision; otherwise 2.
        if (isWholeOrder) {
            NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, getOrderViewModel().precision)

        } else {
            NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, 2)

        }
        ctx.etOrderFs.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL


    }

    fun configureIntegerInput() {
        val ctx = binding!!
        NumberUtils.clearInputFilters(ctx.etOrderFs)
        // Zero decimals together with a number-only input type keep the field to whole numbers.
        NumberUtils.addDecimalFilter(ctx.etOrderFs, 10, 0)

        ctx.etOrderFs.inputType = InputType.TYPE_CLASS_NUMBER
    }


    fun updateRangeTexts() {
        val ctx = binding!!
        val checkedId = ctx.radioGroup2.checkedRadioButtonId
        when (checkedId) {
            R.id.radiobtn_order_fs_dollar -> {
                // The range is the unit amount scaled by both multipliers: $100 with 0.9 and 1.1
                // gives $90 to $110, then converted to rupees in rupee mode.
                val lowerRange = (amountInDollars * getOrderViewModel().leftMultiplier)
                val upperRange = (amountInDollars * getOrderViewModel().rightMultiplier)
                ctx.rangeView.setLeftText(formatCurrency(lowerRange))
                ctx.rangeView.setRightText(formatCurrency(upperRange))

            }
            R.id.radiobtn_order_fs_rupee -> {
                val lowerRange = amountInDollars * getOrderViewModel().leftMultiplier
                val upperRange = amountInDollars * getOrderViewModel().rightMultiplier
                ctx.rangeView.setLeftText(formatRupeeDefault(multiplyNullable(lowerRange, getOrderViewModel().dollarToRupee)))
                ctx.rangeView.setRightText(formatRupeeDefault(multiplyNullable(upperRange, getOrderViewModel().dollarToRupee)))

            }
        }

    }

    fun updateOrderValueText() {
        val ctx = binding!!
        val editTextVal = ctx.etOrderFs.text
        // An empty field counts as an order value of "0" rather than an empty string.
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
                // In rupee mode the typed rupee amount is divided by dollarToRupee and rounded to
                // 2 decimals, so the tag always holds dollars: ₹8,300 at a rate of 83 gives 100.0.
                val valueInRupee = roundToPlainString(divideNullable(str.parseDoubleOrZero(), getOrderViewModel().dollarToRupee), 2).parseDoubleOrZero()
                valueToUpdate = valueInRupee
                "Order value: \u20B9$str"
            }
            R.id.radiobtn_order_fs_dollar -> {
                val valueInDollar = str.parseDoubleOrZero()
                valueToUpdate = valueInDollar
                "Order value: $$str"
            }
            else -> {
                // With no currency checked the caption is blanked and the stored value is 0.0.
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

}
