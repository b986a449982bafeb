/*
 * Sends a debounced click on a card to the view holder's callback as onCtaClick, with the
 * CtaDetails fixed at construction, which may be null.
 */
package app.globalsearch2

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import globalsearch.ui.CardViewHolder

class CtaDetailsClickListener(
    val owner: CardViewHolder,
    val details: CtaDetails?,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.callback.onCtaClick(details)
    }
}
