/*
 * Clicks forward the logo2Cta primary and secondary entries from the StoriesWidgetV3View's header
 * config to its viewListener through defaultTriggerCta.
 */
package app.story

import android.view.View
import app.common.view.DebouncedClickListener

class StoriesWidgetV3CtaClickListener(
    private val viewHolder: StoriesWidgetV3View,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null anywhere in a chain sends null for that entry, and a null viewListener skips the
        // call.
        viewHolder.viewListener?.defaultTriggerCta(
            cta = viewHolder.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.primary,
            secondaryCta = viewHolder.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.secondary,
        )
    }
}
