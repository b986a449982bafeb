/*
 * Does the same job as the book-profit watcher, but for the stop-loss field: if its text stops
 * starting with the currency symbol ("$" when currencySymbol is null), the symbol is put back in
 * front.
 */
package app.stocks.foreignorder

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the currency symbol in front of the stop-loss input.
 */
internal class QuantityTextWatcher2(private val holder: ProfitLossBottomSheet) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val updatedValue = s.toString()
        if (!updatedValue.startsWith(holder.currencySymbol ?: "$")) {
            // For example, "5" becomes "$5". The nested watcher call triggered by setText finds
            // the prefix and returns.
            holder.binding!!.stopLossEditText.setText((holder.currencySymbol ?: "$") + holder.binding!!.stopLossEditText.text)
            // Puts the cursor after the last character so the next keystroke appends.
            holder.binding!!.stopLossEditText.setSelection(
                holder.binding!!.stopLossEditText.text?.length ?: 0
            )
        }
    }
}
