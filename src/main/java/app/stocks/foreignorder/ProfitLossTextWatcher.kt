/*
 * Checks a book-profit price as the user types on a profit/loss sheet, then updates the sheet's
 * order button, error text and max-profit strip. Each change parses the input and compares it with
 * a cap and with the sheet's current price. Input above the cap, or at or below the current price,
 * shows an error and disables the button. Otherwise the projected profit is written and stop loss
 * is checked again. The watcher reads and writes flags on the sheet (bookProfitValid,
 * stopLossValid) that stop-loss handling also uses.
 */
package app.stocks.foreignorder

import android.text.Editable
import android.text.TextWatcher
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.multiplyNullable
import app.common.format.roundToPlainString
import app.common.view.show
import app.ui.parseDoubleOr
import com.raltanex.common.model.applyToTextView

class ProfitLossTextWatcher(private val sheet: ProfitLossBottomSheet) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty input only disables the button; any error text already shown is left as it is.
        if (s.isNullOrEmpty()) {
            sheet.setButtonState(
                false, sheet.binding!!.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary
            )
        } else {
            sheet.resetBubbleStyle(sheet.selectedBookProfitBubble)
            // In dollars the cap is used as is; otherwise it is converted, for example cap 100 at
            // rate 83.2 gives 8320.0, rounded to 3 places. A missing rate multiplies by 0.0.
            val maxCap = if (sheet.isDollar) {
                sheet.profitLossData?.bookProfit?.maxCap
            } else {
                roundToPlainString(
                    multiplyNullable(sheet.profitLossData?.bookProfit?.maxCap, sheet.exchangeRate ?: 0.0)
                    , 3
                ).parseDoubleOr()
            }
            // The currency symbol, or "$" when none is set, is removed so only the number is
            // parsed.
            val userInput = s.toString().replace(
                sheet.currencySymbol ?: "\$", "", false
            ).parseDoubleOr()
            // A null cap skips this check entirely.
            if (maxCap != null && maxCap < userInput) {//surpass error
                val currPrice =
                    if (sheet.isDollar) sheet.currentPrice.formatCurrency() else sheet.currentPrice.formatRupeeDefault()
                sheet.setButtonState(
                    false, sheet.binding!!.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary
                )
                val errorText =
                    sheet.profitLossData?.bookProfit?.surpassedError?.copy(text = "${sheet.profitLossData?.bookProfit?.surpassedError?.text} $currPrice")
                errorText.applyToTextView(sheet.binding!!.tvError)
                sheet.bookProfitValid = true
                sheet.binding!!.tvError.show()
            } else if ((sheet.currentPrice ?: 0.00) >= userInput) {//fallBehind error
                sheet.setButtonState(
                    false, sheet.binding!!.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary
                )
                sheet.binding!!.tvError.show()
                val currPrice =
                    if (sheet.isDollar) sheet.currentPrice.formatCurrency() else sheet.currentPrice.formatRupeeDefault()
                sheet.bookProfitValid = true
                val errorText =
                    sheet.profitLossData?.bookProfit?.fallBehindError?.copy(text = "${sheet.profitLossData?.bookProfit?.fallBehindError?.text} $currPrice")
                errorText.applyToTextView(sheet.binding!!.tvError)
            } else {//healthy bookProfit check
                sheet.updateZeroQtyError()
                val holdingQty = sheet.holdingQty
                // Example: input 160, current 150, holding 4 gives 40.0.
                val maxProfit = if (holdingQty != null) {
                    roundToPlainString(
                        ((userInput) - (sheet.currentPrice
                            ?: 0.0)) * holdingQty.toDouble(), 3
                    )
                } else {
                    null
                }
                val newRightStringList = arrayListOf(
                    sheet.maxProfitLabelStyle?.copy(text = "Max Profit : "),
                    sheet.maxProfitValueStyle?.copy(text = "${sheet.currencySymbol}$maxProfit")
                )
                val modifiedRightList =
                    sheet.profitLossData?.infoStrip?.right?.copy(list = newRightStringList)

                modifiedRightList.applyToTextView(sheet.binding!!.tvCurrentPnl)
                sheet.bookProfitValid = false
                // With the switch on and an empty stop-loss field, stopLossValid is set directly
                // instead of being recomputed from the text.
                if (sheet.binding!!.stopLossSwitch.isChecked()) {
                    if (sheet.binding!!.stopLossEditText.text.isEmpty()) {
                        sheet.stopLossValid = true
                    } else {
                        sheet.updateStopLossValidity(sheet.binding!!.stopLossEditText.text.toString())
                    }
                } else {
                    sheet.updateStopLossValidity(sheet.binding!!.stopLossEditText.text.toString())
                }
                // The button is enabled only when stopLossValid is false; otherwise its state is
                // left unchanged.
                if (sheet.stopLossValid.not())
                    sheet.setButtonState(
                        true,
                        sheet.binding!!.btnSetOrder,
                        sheet.profitLossData?.footerCTAs?.leftCta?.primary
                    )
            }
        }
    }
}
