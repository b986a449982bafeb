/*
 * A click handler that writes a new amount into an AmountInputWidget from the clicked view's tag.
 * When the Bubble's operation is "absoluteValue", the tag value replaces the amount; otherwise it
 * is added to the current amount text.
 */
package app.widgets2

import android.view.View
import app.common.format.parseDoubleOrZero
import app.common.view.DebouncedClickListener
import app.creditcard.Bubble

class ValueStepClickListener(
        val target: AmountInputWidget,
        val operation: Bubble
    ) : DebouncedClickListener(0) {
        override fun onDebouncedClick(v: View) {
            var abs = operation.operation == "absoluteValue"
            var amountValue: Double = v.tag.toString().parseDoubleOrZero()
            if (!abs) {
                // For example, a tag of "500" and an amount text of "1200" give 1700.0.
                amountValue += target.amountText.parseDoubleOrZero()
            }
            // The sum's toString form, such as "1700.0", is passed for formatting with the
            // currency symbol and isTyping set to false.
            target.binding.etInput.setText(
                AmountInputWidget.formatAmount(
                    2,
                    target.currencySymbol,
                    amountValue.toString(),
                    shouldFormatAmount = true,
                    isTyping = false
                )
            )
        }
}
