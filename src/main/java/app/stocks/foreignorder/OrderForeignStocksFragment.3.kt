package app.stocks.foreignorder

import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import app.databinding2.TradeLimitFormBinding
import stringutils.StringUtils
import app.common.view.ViewUtils

// Decides the limit and market order call-to-action state from the order inputs, the selected side and
// the trading eligibility flags, and shows the matching info messages.
class OrderForeignStocksFragment : BaseFeatureFragment() {

    /**
     * Both update methods read this with !!, so calling them while it is null throws a
     * NullPointerException.
     */
    var binding: TradeLimitFormBinding? = null

    var flag: Boolean = false

    /**
     * Combined with showInfo at the end of both update methods. Setting it false keeps the
     * secondary button disabled whatever the inputs are.
     */
    var isCtaEnabled: Boolean = true

    /**
     * Runs the limit-order checks for the selected mode (dollars or shares) and order type. It
     * shows at most one leading message plus an optional partial-order note, then styles the
     * secondary button. Only a passing result enables the button.
     */
    fun updateLimitOrderCta(sstock: String) {
        val inputsView = binding!!
        var showInfo = false
        // Any null along this chain, or an isTradable that is false or null, skips every check.
        // showInfo then stays false and the button is disabled.
        val orderCustomTradeData = getOrderViewModel().configResponse?.orderTypeConfig?.custom?.tradableData
        if (orderCustomTradeData?.isTradable == true) {
            val switch1 = inputsView.switch1
            // True when either the symbol text or the minEt text is empty. In that case no order
            // check runs, showInfo stays false, and the button ends disabled.
            val stock = StringUtils.isEmpty(sstock) || StringUtils.isEmpty(inputsView.minEt.text.toString())

            if(stock) {
                if (switch1.isChecked) {
                    ViewUtils.show(binding!!.ribbonViewOrderFsRibbonOne)
                    showInfoMessage("EXTENDED_HOURS_ORDER_LIMIT")
                }
                else if(inputsView.switch2.isChecked){
                    // The ribbon is shown first and hidden again below unless the ribbon data type
                    // is "non_fractionable". The non-fractional error is therefore the only
                    // message that can stay visible on this path.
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
                // For "buy" this value is compared with money amounts. For "sell" it is compared
                // with share quantities.
                val availableCash = getOrderViewModel().getAvailableQuantity()
                val minOrderValue = getOrderViewModel().getMinOrderValue()
                // checkedRadioButtonId is -1 when no button is checked. That case, and any other
                // id, reaches the fallback branch, which enables the button without running any
                // check.
                val selectedId = inputsView.radioGroup1.checkedRadioButtonId
                when (selectedId) {
                    R.id.radio_order_fs_buy_in_dollars -> {
                        val amount = getEnteredAmount()
                        val amountInDollars = getAmountInDollars()
                        // The conversion rate times the dollar price. Only the "sell" branch uses
                        // it, to turn the entered amount into a share count. Example: rate 2 × 40
                        // = 80 per share.
                        val marginedAmount = getOrderViewModel().getConvRate() * amountInDollars

                        when {
                            // The negated form is used rather than amount < minOrderValue: a NaN
                            // amount fails every comparison, so it lands here and gets
                            // SHOW_MIN_ORDER instead of passing on to the balance checks.
                            !(amount >= minOrderValue) -> {
                                showInfo = false
                                showInfoMessage("SHOW_MIN_ORDER")
                            }
                            else -> {
                                when (getOrderViewModel().getOrderType()) {
                                    "buy" -> {
                                        when {
                                            // Low balance stops the order only when the available
                                            // value is also below the minimum. Otherwise an amount
                                            // above the balance continues and may be flagged as a
                                            // partial order below.
                                            amount > availableCash && availableCash < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }

                                            else -> {
                                                when {
                                                    // With the extended-hours switch on, the order
                                                    // passes only if the matching extended-hours support
                                                    // flag is set. Fractional support is checked when
                                                    // the custom order is extended-hours fractionable,
                                                    // and full-quantity support otherwise.
                                                    switch1.isChecked -> {
                                                        when {
                                                            getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    getOrderViewModel().isCustomFractionalExtendedHoursSupported() -> {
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
                                                                    getOrderViewModel().isCustomFullQtyExtendedHoursSupported() -> {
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

                                        // Second pass, run only when the order passed its checks.
                                        // Where it applies, PARTIAL_ORDER is shown after
                                        // SHOW_CALCULATED_VALUE. In every other case the ribbon is
                                        // hidden.
                                        if(showInfo) {
                                            when {
                                                switch1.isChecked -> {
                                                    when{
                                                        // With the extended-hours switch on, a partial order
                                                        // depends on extended-hours fractionability rather
                                                        // than isCustomFractionable. Both comparisons are
                                                        // strict, so an available value exactly equal to
                                                        // minOrderValue never gives PARTIAL_ORDER and the
                                                        // ribbon is hidden.
                                                        amount > availableCash && availableCash > minOrderValue && getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                            showInfoMessage("PARTIAL_ORDER")
                                                        }
                                                        else -> {
                                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                        }
                                                    }
                                                }
                                                amount > availableCash && availableCash > minOrderValue && getOrderViewModel().isCustomFractionable() ->  {
                                                    showInfoMessage("PARTIAL_ORDER")
                                                }
                                                else -> {
                                                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                }
                                            }
                                        }
                                    }

                                    "sell" -> {
                                        // Guards the division. A zero or negative margined amount
                                        // gives 0.0 instead of Infinity or NaN, and 0.0 is then
                                        // reported as SHOW_MIN_ORDER. Example: amount 500 with
                                        // conversion rate 2 and a dollar price of 50 gives a
                                        // margined amount of 100 and a quantity of 5.
                                        val quantityPrice= when (marginedAmount > 0.0) {
                                            true -> amount / marginedAmount
                                            else -> 0.0
                                        }
                                        when {
                                            quantityPrice <= 0.0 -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            // For sells, the derived share quantity is compared
                                            // with getAvailableQuantity. The money amount is not
                                            // compared with it.
                                            quantityPrice > availableCash ->{
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            else -> {
                                                when {
                                                    switch1.isChecked -> {
                                                        when {
                                                            getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    getOrderViewModel().isCustomFractionalExtendedHoursSupported() -> {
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
                                                                    getOrderViewModel().isCustomFullQtyExtendedHoursSupported() -> {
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
                                        // Sell orders never get PARTIAL_ORDER. When the order
                                        // passed its checks, the ribbon is simply hidden.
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
                        val quantity = getEnteredAmount()
                        val amountInDollars = getAmountInDollars()
                        val marginedPrice = getOrderViewModel().getConvRate() * amountInDollars

                        when {
                            // Only a strictly positive share count is checked further. Zero,
                            // negative and NaN counts go to the fallback branch.
                            quantity > 0.0 -> {

                                when (getOrderViewModel().getOrderType()) {
                                    "buy" -> {
                                        // Entered share count times the converted price. Example:
                                        // 3 shares × (2 × 40) = 240. The result is then checked
                                        // against the minimum and the available value.
                                        val amount = quantity * marginedPrice
                                        when {
                                            amount < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            amount > availableCash && availableCash < minOrderValue ->{
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            // In shares mode, going over the available value is a
                                            // low-balance stop in two cases: the custom order is
                                            // not fractionable with the switch off, or the switch
                                            // is on. Only a fractionable order with the switch
                                            // off, and an available value at or above the minimum,
                                            // gets past these checks while still over the balance.
                                            amount > availableCash && !getOrderViewModel().isCustomFractionable() && !switch1.isChecked ->{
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
                                                            getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    getOrderViewModel().isCustomFractionalExtendedHoursSupported() ->{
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
                                                                    getOrderViewModel().isCustomFullQtyExtendedHoursSupported() -> {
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
                                                        // Uses the same strict comparisons as the dollars
                                                        // path. An available value exactly equal to the
                                                        // minimum hides the ribbon.
                                                        amount > availableCash && availableCash > minOrderValue && getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                            showInfoMessage("PARTIAL_ORDER")
                                                        }
                                                        else -> {
                                                            ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                        }
                                                    }
                                                }
                                                amount > availableCash && availableCash > minOrderValue && getOrderViewModel().isCustomFractionable() ->  {
                                                    showInfoMessage("PARTIAL_ORDER")
                                                }
                                                else -> {
                                                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                }
                                            }
                                        }
                                    }
                                    "sell" -> {
                                        val amount = marginedPrice * quantity
                                        when {
                                            amount < minOrderValue -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_MIN_ORDER")
                                            }
                                            // In shares sell, the entered share count itself is
                                            // checked against getAvailableQuantity. The computed
                                            // amount is used only for the minimum check.
                                            quantity > availableCash -> {
                                                showInfo = false
                                                showInfoMessage("SHOW_LOW_BALANCE")
                                            }
                                            else -> {
                                                when {
                                                    switch1.isChecked -> {
                                                        when {
                                                            getOrderViewModel().isCustomExtendedHoursFractionable() -> {
                                                                when {
                                                                    getOrderViewModel().isCustomFractionalExtendedHoursSupported() -> {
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
                                                                    getOrderViewModel().isCustomFullQtyExtendedHoursSupported() -> {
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
                                // Share counts of zero, below zero or NaN end here. The button is
                                // disabled. The message depends on the ribbon data type:
                                // "non_fractionable" gets the non-fractional error and anything
                                // else gets SHOW_MIN_ORDER.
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

        // The button is enabled only when the checks passed and isCtaEnabled is true. Every early
        // exit above leaves showInfo false.
        styleActionButton(showInfo&&isCtaEnabled, inputsView.btnOrderFsSecondaryCta, getOrderViewModel().getFooterPrimaryCta())
    }

    /**
     * Market-order version of the same checks. Share counts here use the current price directly
     * instead of a conversion rate times a dollar price.
     */
    fun updateMarketOrderCta(sstock: String) {
        val inputsView = binding!!
        var showInfo = false
        // Reads the market order config, not the custom one. It follows the same null and
        // not-tradable rule as the limit path, which leaves the button disabled.
        val orderCustomTradeData = getOrderViewModel().configResponse?.orderTypeConfig?.market?.tradableData
        if (orderCustomTradeData?.isTradable == true) {
            when {
                !StringUtils.isEmpty(sstock) -> {
                    // Declared without a value and assigned once in each radio branch before it is
                    // read. The fallback radio branch never reads it, which satisfies Kotlin's
                    // definite-assignment check.
                    val amount: Double
                    val availableCash = getOrderViewModel().getAvailableQuantity()
                    val minOrderValue = getOrderViewModel().getMinOrderValue()
                    val selectedId = inputsView.radioGroup1.checkedRadioButtonId
                    val switch = inputsView.switch1
                    when (selectedId) {
                        R.id.radio_order_fs_buy_in_dollars -> {
                            amount = getEnteredAmount()
                            when {
                                // The negated comparison also sends a NaN amount to
                                // SHOW_MIN_ORDER.
                                !(amount >= minOrderValue) -> {
                                    showInfo = false
                                    showInfoMessage("SHOW_MIN_ORDER")
                                }
                                else -> {
                                    when (getOrderViewModel().getOrderType()) {
                                        "buy" -> {
                                            when {
                                                amount > availableCash && availableCash < minOrderValue ->{
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    // Each branch shows its message and then yields a
                                                    // boolean. The boolean is the block's last
                                                    // expression, so it becomes showInfo.
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                getOrderViewModel().isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        getOrderViewModel().isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when extended hours are on but not
                                                                // fractionable. Support for full-quantity
                                                                // extended-hours orders then decides the result.
                                                                getOrderViewModel().isMarketFullQtyExtendedHoursSupported() -> {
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
                                                    // Partial order needs all of: the amount above the
                                                    // available value, that value strictly above the
                                                    // minimum, and a fractionable market. Otherwise the
                                                    // ribbon is hidden.
                                                    amount > availableCash && availableCash > minOrderValue && getOrderViewModel().isMarketFractionable() -> {
                                                        showInfoMessage("PARTIAL_ORDER")
                                                    }
                                                    else -> {
                                                        ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                                                    }
                                                }
                                            }
                                        }
                                        "sell" -> {
                                            // Guards the division by the current price. A price of
                                            // zero or below gives quantity 0.0, which is reported
                                            // as SHOW_MIN_ORDER. Example: 300 entered at a price
                                            // of 150 gives 2 shares.
                                            val quantity = when (getOrderViewModel().getCurrentPrice() > 0.0) {
                                                true -> amount / getOrderViewModel().getCurrentPrice()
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
                                                                getOrderViewModel().isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        getOrderViewModel().isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                getOrderViewModel().isMarketFullQtyExtendedHoursSupported() -> {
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
                            // Share count times the current price. Example: 2 shares at 150 gives
                            // 300, which is then checked against the minimum order value.
                            val totalAmount = amount * getOrderViewModel().getCurrentPrice()

                            when {
                                // A share count of zero, below zero or NaN disables the button
                                // with SHOW_MIN_ORDER. There is no non-fractional variant on this
                                // path.
                                amount > 0.0 -> {
                                    when (getOrderViewModel().getOrderType()) {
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
                                                                getOrderViewModel().isMarketExtendedHoursFractionable() -> {
                                                                    when {
                                                                        getOrderViewModel().isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }
                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                getOrderViewModel().isMarketFullQtyExtendedHoursSupported() -> {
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
                                            // Buy second pass for shares mode. It tests the total
                                            // value, not the share count, against the available
                                            // value.
                                            if(showInfo) {
                                                when {
                                                    totalAmount > availableCash && availableCash > minOrderValue && getOrderViewModel().isMarketFractionable() -> {
                                                        showInfoMessage("PARTIAL_ORDER")
                                                    }
                                                    // When the total is above the available value, that
                                                    // value is above the minimum, and the market is not
                                                    // fractionable, SHOW_LOW_BALANCE is shown but
                                                    // showInfo stays true. The button state is therefore
                                                    // still decided by the earlier result, not by this
                                                    // message.
                                                    totalAmount > availableCash && availableCash > minOrderValue && !getOrderViewModel().isMarketFractionable() -> {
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
                                                // Here amount is the entered share count, so this
                                                // compares shares with getAvailableQuantity.
                                                // totalAmount is used only for the minimum check.
                                                amount > availableCash -> {
                                                    showInfo = false
                                                    showInfoMessage("SHOW_LOW_BALANCE")
                                                }
                                                else -> {
                                                    showInfo = when {
                                                        switch.isChecked -> {
                                                            when {
                                                                getOrderViewModel().isMarketFractionable() -> {
                                                                    when {
                                                                        getOrderViewModel().isMarketFractionalExtendedHoursSupported() -> {
                                                                            showInfoMessage("SHOW_CALCULATED_VALUE")
                                                                            true
                                                                        }

                                                                        else -> {
                                                                            showInfoMessage("EXTENDED_HOURS_ORDER_MARKET")
                                                                            false
                                                                        }
                                                                    }
                                                                }
                                                                getOrderViewModel().isMarketFullQtyExtendedHoursSupported() -> {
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
                                            // Sell second pass. It only re-checks the
                                            // non-fractionable low-balance case. Every other
                                            // passing order hides the ribbon.
                                            if(showInfo) {
                                                when {
                                                    totalAmount > availableCash && availableCash > minOrderValue && !getOrderViewModel().isMarketFractionable() -> {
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
                    // An empty symbol text disables the button and hides the ribbon. It still
                    // calls SHOW_CALCULATED_VALUE. Unlike the limit path, the minEt text is not
                    // checked here.
                    showInfo = false
                    ViewUtils.hide(binding!!.ribbonViewOrderFsRibbonOne)
                    showInfoMessage("SHOW_CALCULATED_VALUE")
                }
            }
        }

        // Same gate as the limit path: the button is enabled only when showInfo and isCtaEnabled
        // are both true.
        styleActionButton(showInfo&&isCtaEnabled, inputsView.btnOrderFsSecondaryCta, getOrderViewModel().getFooterPrimaryCta())
    }
}
