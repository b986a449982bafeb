/*
 * On a click, debounced to 500 ms, reads the book-profit and stop-loss fields and forwards them to
 * the sheet's callback with isConfirm set to false.
 */
package app.stocks.foreignorder

import android.view.View
import app.common.view.DebouncedClickListener

/**
 * Passes the checked book-profit and stop-loss values to the sheet's callback.
 */
internal class ConfirmClickListener(
    private val holder: ProfitLossBottomSheet
) : DebouncedClickListener(500) {

    public override fun onDebouncedClick(v: View) {
        // A field whose switch is off sends an empty string instead of its text.
        val profitText = if (holder.binding!!.bookProfitSwitch.isChecked) holder.binding!!.bookProfitEditText.text.toString() else ""
        val lossText = if (holder.binding!!.stopLossSwitch.isChecked) holder.binding!!.stopLossEditText.text.toString() else ""
        // Nothing is sent when callback is null.
        holder.callback?.submitOrder(profitText, lossText, holder.isPrefillEmpty(), false)
    }
}
