/*
 * Debounced card click that passes the holder's adapter position to its radio callback, ignoring
 * negative (unbound) positions.
 */
package galvotro

import android.view.View
import app.common.view.DebouncedClickListener

class CreditCardClickListener(val holder: RadioCardWidgetDelegate.RadioCardViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position >= 0) holder.onFdRadioClicked(position)
    }
}
