/*
 * Sends a debounced tap on a call-to-action row to its holder's callback with the primary action,
 * and does nothing when the callback is null.
 */
package app.talvemex

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class CtaClickListener(
    private val holder: CtaButtonHolder,
    private val ctaDetails: CtaDetails
) : DebouncedClickListener(500L)  {
    override fun onDebouncedClick(v: View) {
        holder.callback?.triggerCta(ctaDetails.primary)
    }
}
