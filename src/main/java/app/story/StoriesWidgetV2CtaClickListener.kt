/*
 * Clicks forward the story header's logo2Cta primary and secondary entries to the holder's
 * viewListener through defaultTriggerCta.
 */
package app.story

import android.view.View
import app.common.view.DebouncedClickListener

class StoriesWidgetV2CtaClickListener(
    private val viewHolder: StoryWidgetV2View
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null anywhere in a chain sends null for that entry, and a null viewListener skips the
        // call entirely.
        viewHolder.viewListener?.defaultTriggerCta(
            cta = viewHolder.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.primary,
            secondaryCta = viewHolder.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.secondary
        )
    }

}
