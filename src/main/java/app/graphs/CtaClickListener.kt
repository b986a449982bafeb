/*
 * Handles debounced taps on views whose tag is a Cta. The holder's spacingConfig triggers the Cta
 * when it is set; otherwise the holder's tracker, if any, gets a CtaDetails built from it.
 */
package app.graphs

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails

class CtaClickListener(private val holder: GraphWidgetViewHolder) :
    DebouncedClickListener(100) {
    override fun onDebouncedClick(v: View) {
        // A tag that is missing or of another type casts to null, so the tap is ignored.
        val cta = v.tag as? Cta
        if (cta != null) {
            val callbacks = holder.spacingConfig
            if (callbacks != null) {
                callbacks.defaultTriggerCta(cta)
            } else {
                holder.tracker?.onCtaSelected(CtaDetails(cta))
            }
        }
    }
}
