/*
 * Passes a debounced masthead tap on the month caret, with a 500 ms window, to the holder's
 * listener.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.MastheadViewHolder

class MonthCaretClickListener(private val holder: MastheadViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener.onMonthCaretClicked()
    }
}
