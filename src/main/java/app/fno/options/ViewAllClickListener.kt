/*
 * Handles view-all taps, debounced at 500 ms, by sending the viewAllCta of the selected option to
 * the card's listener.
 */
package app.fno.options

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails

class ViewAllClickListener(private val state: FnoCollectionCardView) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // If no option is selected, indexOfFirst returns -1 and index 0 is used; if options is
        // null or empty, the Cta sent is null.
        val selectedOptionIndex =
            state.widgetConfig?.options?.indexOfFirst { it.isSelected == true }?.takeIf { it != -1 }
                ?: 0
        val viewAllCtaDetails: Cta? =
            state.widgetConfig?.options?.getOrNull(selectedOptionIndex)?.viewAllCta
        state.viewListener?.onCtaClick(CtaDetails(viewAllCtaDetails))
    }
}
