/*
 * Handles debounced clicks on the stories header's second logo, with 500 passed to the debounce.
 * Each click reads that logo's primary and secondary CTAs from the view's config and passes both
 * to the view's listener.
 */
package app.story

import android.view.View
import app.common.view.DebouncedClickListener

internal class StoriesWidgetLogoClickListener(private val widgetView: StoriesWidgetV4View) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // With no listener nothing happens; a missing config or header passes null CTAs.
        widgetView.viewListener?.apply {
            val primaryCtas =
                widgetView.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.primary
            val secondaryCtas =
                widgetView.widgetConfig?.widgetData?.storyHeader?.logo2Cta?.secondary
            triggerCta(primaryCtas, secondaryCta = secondaryCtas)
        }
    }
}
