/*
 * Validates each edit of the stop-loss field on the profit/loss sheet, reading and writing the
 * sheet's shared state directly. Input is checked first against the stop-loss cap, then against
 * the current price. Either failure sets hasStopLossError, shows tvError and disables the order
 * button. A valid value clears the flag, shows the computed max loss and rechecks book profit, and
 * the button is enabled only when book profit has no error.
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

/**
 * Validates the stop-loss input, shows the matching error or max loss strip and toggles the order button.
 */
class QuantityTextWatcher3(
    private val sheet: ProfitLossBottomSheet
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = s?.toString() ?: ""
        if (input.isEmpty()) {
            // Empty input only disables the button, and the error flags and visible error text
            // stay as they were.
            sheet.setButtonState(false, sheet.binding.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary)
            return
        }

        ProfitLossBottomSheet.resetBubbleStyle(sheet, sheet.selectedStopLossBubble)
        // In dollar mode the cap is used as given. Otherwise it is scaled by holdingQty (0.0 when
        // null) and rounded to 3 decimals, so a cap of 2.5 with 4 held gives 10.0.
        val maxStopLossCap: Double? = if (sheet.isDollar) {
            sheet.profitLossData?.stopLoss?.maxCap
        } else {
            parseDoubleOr(0.0, roundToPlainString(sheet.profitLossData?.stopLoss?.maxCap.multiplyNullable(sheet.holdingQty ?: 0.0), 3))
        }

        // The currency symbol, or "$" when none is set, is stripped first, and text that doesn't
        // parse becomes 0.0.
        val inputStopLoss = parseDoubleOr(0.0, input.replace(sheet.currencySymbol ?: "$", "", false))

        when {
            // Stop loss falls behind the allowed cap
            maxStopLossCap != null && maxStopLossCap > inputStopLoss -> {
                sheet.setButtonState(false, sheet.binding.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary)
                sheet.hasStopLossError = true
                sheet.binding.tvError.show()

                val priceString = if (sheet.isDollar) sheet.currentPrice.formatCurrency() else sheet.currentPrice.formatRupeeDefault()
                val errorText = sheet.profitLossData?.stopLoss?.fallBehindError?.copy(
                    text = "${sheet.profitLossData?.stopLoss?.fallBehindError?.text} $priceString"
                )
                errorText.applyToTextView(sheet.binding.tvError)
            }

            // Stop loss reaches or surpasses the current price
            sheet.currentPrice ?: 0.0 <= inputStopLoss -> {
                sheet.setButtonState(false, sheet.binding.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary)
                sheet.hasStopLossError = true
                sheet.binding.tvError.show()

                val priceString = if (sheet.isDollar) sheet.currentPrice.formatCurrency() else sheet.currentPrice.formatRupeeDefault()
                val errorText = sheet.profitLossData?.stopLoss?.surpassedError?.copy(
                    text = "${sheet.profitLossData?.stopLoss?.surpassedError?.text} $priceString"
                )
                errorText.applyToTextView(sheet.binding.tvError)
            }

            else -> {
                // Valid scenario - update max loss
                val qty = sheet.orderQuantity?.toDouble()
                // Max loss is (stop loss − price) × order quantity, so stop 90, price 100 and qty
                // 5 give -50. A null quantity leaves the amount blank.
                val txt = qty?.let {
                    roundToPlainString((inputStopLoss - (sheet.currentPrice ?: 0.0)) * it, 3)
                }

                ProfitLossBottomSheet.updateZeroQtyError(sheet)

                val bulletPoints = arrayListOf(
                    sheet.leftInfoPrimary?.copy(text = "Max Loss : "),
                    sheet.leftInfoSecondary?.copy(text = "${sheet.currencySymbol.orEmpty()}${txt.orEmpty()}")
                )
                sheet.binding.tvMaxLoss.show()
                sheet.profitLossData?.infoStrip?.right?.copy(
                    bulletPoints = bulletPoints
                ).applyToTextView(sheet.binding.tvMaxLoss)

                // Cleared here, because the button below depends only on hasBookProfitError.
                sheet.hasStopLossError = false

                // A checked book-profit box with empty text counts as an error; otherwise the
                // current text is revalidated.
                if (sheet.binding.cbBookProfit.isChecked) {
                    if (sheet.binding.etBookProfit.text.isEmpty()) {
                        sheet.hasBookProfitError = true
                    } else {
                        sheet.updateBookProfitValidity(sheet.binding.etBookProfit.text.toString())
                    }
                } else {
                    sheet.updateBookProfitValidity(sheet.binding.etBookProfit.text.toString())
                }

                // With a book-profit error the button is not touched here, so it keeps its
                // previous state.
                if (!sheet.hasBookProfitError) {
                    sheet.setButtonState(true, sheet.binding.btnSetOrder, sheet.profitLossData?.footerCTAs?.leftCta?.primary)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
