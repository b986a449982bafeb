package app.stocks.foreignorder

import `in`.raltanex.R
import app.actions.BaseFeatureFragment
import app.common.format.divideNullable
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.multiplyNullable
import app.common.format.parseDoubleOrZero
import app.common.format.roundDoubleToDouble
import app.common.format.roundToPlainString
import app.databinding2.TradeLimitFormBinding

class OrderForeignStocksFragment2 : BaseFeatureFragment() {

    var binding: TradeLimitFormBinding? = null

    var customOrderLogged: Boolean = false

    /** Converts input value between currencies. */
    fun getConvertedText(): String {
        // The binding must be set, so this is only valid while the view exists.
        val binding = this.binding!!
        val maxLayout = binding.maxEt

        // An empty field yields "" so an untouched input stays blank instead of showing 0.
        if (maxLayout.text.isNullOrEmpty()) return ""

        val checkId = binding.radioGroup2.checkedRadioButtonId

        // With the dollar option checked the field is divided by the rate, e.g. 8300 / 83 =
        // "100.00". The rupee branch multiplies instead.
        if (checkId == R.id.radiobtn_order_fs_dollar) {
            val result =
                roundToPlainString(
                    maxLayout.text.toString()
                        .parseDoubleOrZero()
                        .divideNullable(getOrderViewModel().getDollarToRupee()),
                    2
                )

            // roundToPlainString returns null when it cannot produce a value, which falls back to
            // an empty field rather than a placeholder.
            return result ?: ""
        }

        if (checkId == R.id.radiobtn_order_fs_rupee) {
            val result =
                roundToPlainString(
                    maxLayout.text.toString()
                        .parseDoubleOrZero()
                        .multiplyNullable(getOrderViewModel().getDollarToRupee()),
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

        if (minLayout.text.isNullOrEmpty()) {
            return ""
        }

        // The action string selects the conversion. Any unrecognised action returns "".
        if (action == "SWITCH_TO_CURRENCY_RUPEE") {
            val currencyId = binding.radioGroup1.checkedRadioButtonId

            if (currencyId == R.id.radio_order_fs_buy_in_dollars) {
                val result =
                    roundToPlainString(
                        minLayout.text.toString()
                            .parseDoubleOrZero()
                            .multiplyNullable(getOrderViewModel().getDollarToRupee()),
                        2
                    )

                return result ?: ""
            }

            if (currencyId == R.id.radio_order_fs_buy_in_shares) {
                // In shares mode the value is only normalised, not converted or rounded, so "5"
                // becomes "5.0".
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
                            .divideNullable(getOrderViewModel().getDollarToRupee()),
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

            // Dollars to shares divides by the current price, keeping 8 decimals so fractional
            // shares survive, e.g. 150 / 300 = 0.5.
            if (currencyId == R.id.radiobtn_order_fs_dollar) {
                val result =
                    roundToPlainString(
                        minLayout.text.toString().parseDoubleOrZero() /
                                getOrderViewModel().getCurrentPrice(),
                        8
                    )

                return result ?: ""
            }

            if (currencyId == R.id.radiobtn_order_fs_rupee) {

                // Rupees are first brought to dollars, e.g. 8300 / 83 = 100, then divided by the
                // per-share price.
                val rupeeInDollars =
                    minLayout.text.toString()
                        .parseDoubleOrZero()
                        .divideNullable(getOrderViewModel().getDollarToRupee());

                // The switch picks the price basis: off uses the current price, on uses the margin
                // multiplier times getAmountInDollars(). This mirrors
                // SWITCH_TO_ACTION_RUPEE_OR_DOLLAR, so the two conversions stay inverses.
                if (!switch.isChecked) {
                    val result =
                        roundToPlainString(
                            rupeeInDollars / getOrderViewModel().getCurrentPrice(),
                            8
                        )

                    return result ?: ""
                }

                val amountInDollars = getAmountInDollars()

                val result =
                    roundToPlainString(
                        rupeeInDollars / (getOrderViewModel().getAmountMarginMultiplier() * amountInDollars),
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
                        roundToPlainString(getOrderViewModel().getCurrentPrice() * doubleValue, 2)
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
                            (getOrderViewModel().getCurrentPrice() * doubleValue).multiplyNullable(
                                getOrderViewModel().getDollarToRupee()
                            ),
                            2
                        )
                } else {
                    // Multiply by the margin-adjusted amount in dollars, then convert to rupees
                    val amountInDollars = getAmountInDollars()
                    result =
                        roundToPlainString(
                            (getOrderViewModel().getAmountMarginMultiplier() * amountInDollars * doubleValue).multiplyNullable(
                                getOrderViewModel().getDollarToRupee()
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

        // The rupee price is the dollar price times the rate, e.g. 300 × 83 = 24900.
        if (currencyId == R.id.radiobtn_order_fs_rupee) {
            return formatRupeeDefault(getOrderViewModel().getCurrentPrice().multiplyNullable(getOrderViewModel().getDollarToRupee()))
        }

        if (currencyId == R.id.radiobtn_order_fs_dollar) {
            return formatCurrency(getOrderViewModel().getCurrentPrice())
        }

        return ""
    }

    /** Gets the amount in dollars based on current settings. */
    fun getAmountInDollars(): Double {
        val binding = this.binding!!
        val maxLayout = binding.maxEt

        // Returns 0.0 when the field is empty or no currency option is checked. Callers multiply
        // by it, so their result becomes 0.
        if (maxLayout.text.isNullOrEmpty()) return 0.0

        val currencyId = binding.radioGroup2.checkedRadioButtonId

        if (currencyId == R.id.radiobtn_order_fs_dollar) {
            return maxLayout.text.toString().parseDoubleOrZero()
        }

        if (currencyId == R.id.radiobtn_order_fs_rupee) {
            val doubleValue =
                maxLayout.text.toString()
                    .parseDoubleOrZero()
                    .divideNullable(getOrderViewModel().getDollarToRupee())
            // Rounding to 2 decimals happens here, before callers multiply by shares or the margin
            // multiplier.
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
            // These return a zero-valued hint, not a bare symbol.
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
            // Shares mode uses a fixed label whichever currency is checked.
            return "Value"
        }

        return ""
    }
}
