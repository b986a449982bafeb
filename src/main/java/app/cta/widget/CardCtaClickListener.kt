/*
 * Sends the holder's right CTA to its view listener on a debounced click; if no listener is set,
 * nothing is called.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener

class CardCtaClickListener(private val holder: StrategiesAndTradeDetailWidget) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        holder.viewListener?.triggerCta(
            cta = holder.data?.widgetProperties?.rightCta,
        )
    }
}
