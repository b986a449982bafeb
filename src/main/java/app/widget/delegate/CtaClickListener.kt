/*
 * Handles a click on a carousel tile by passing its Cta to the holder's widget listener; nothing
 * happens when that listener is null.
 */
package app.widget.delegate

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class CtaClickListener(
    private val holder: MediaCarouselViewHolder,
    private val cta: Cta,
): DebouncedClickListener(DEBOUNCE_CLICK_INTERVAL) {
    override fun onDebouncedClick(view: View) {
        holder.widgetListener?.defaultTriggerCta(cta)
    }
    companion object {
        const val DEBOUNCE_CLICK_INTERVAL=500L
    }
}
