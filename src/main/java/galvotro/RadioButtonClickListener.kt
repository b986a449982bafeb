/*
 * Debounced radio button click that replays a click on the card, so both taps share the card's
 * handling.
 */
package galvotro

import android.view.View
import app.common.view.DebouncedClickListener

class RadioButtonClickListener(val holder: RadioCardWidgetDelegate.RadioCardViewHolder) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        holder.binding.cardView.callOnClick()
    }
}
