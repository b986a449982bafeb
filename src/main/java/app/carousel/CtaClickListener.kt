/*
 * Handles taps on a carousel image, debounced with an interval of 500 given to the base listener.
 * It forwards the item's primary button CTA to the holder's widget callbacks when both exist.
 */
package app.carousel

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.CommonImageWidgetConfig

internal class CtaClickListener(
    private val item: CommonImageWidgetConfig,
    private val holder: CarouselItemViewHolder
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        item.commonImageWidgetData?.button1?.primary?.let {
            holder.widgetListener?.triggerCta(it)
        }
    }
}
