/*
 * Turns a click on a grid background card into a CTA callback on its view holder, with 500L passed
 * to the debouncing base class; a card with no CTA does nothing.
 */
package app.globalsearch2

import android.view.View
import globalsearch.ui.GlobalSearchItem
import globalsearch.ui.SpacedViewHolder
import app.common.view.DebouncedClickListener

internal class CtaClickListener(
    private val item: GlobalSearchItem.GridBackgroundCardData,
    private val host: SpacedViewHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        item.cardCta?.let { host.callback.onCtaClick(it) }
    }
}
