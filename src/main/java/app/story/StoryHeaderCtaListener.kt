/*
 * Handles clicks on the story header's second logo, sending that logo's primary and secondary CTA
 * through the widget's viewListener, debounced at 500 ms.
 */
package app.story

import android.view.View
import app.common.view.DebouncedClickListener

class StoryHeaderCtaListener(private val widget: StoryWidgetV5View) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widget.viewListener?.let {
            val logo2Cta = widget.storyConfig?.widgetData?.storyHeader?.logo2Cta
            it.triggerCta(logo2Cta?.primary, secondaryCta = logo2Cta?.secondary)
        }
    }
}
