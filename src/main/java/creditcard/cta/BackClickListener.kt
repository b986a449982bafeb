/*
 * Passes a debounced masthead tap, with a 500 ms window, to the holder's listener as a back click.
 */
package creditcard.cta

import android.view.View
import app.common.view.DebouncedClickListener
import ui.creditcardDetail.MastheadViewHolder

class BackClickListener(private val holder: MastheadViewHolder) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.listener.onBackClicked()
    }
}
