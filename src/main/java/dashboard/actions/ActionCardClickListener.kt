package dashboard.actions

import android.view.View
import app.common.view.DebouncedClickListener
import app.model2.Action2TemplateProperties
import app.talvemex.DualLogoCardHolder

/**
 * A tap on an enabled action card runs the card's primary CTA through the holder's widget
 * callbacks. Taps within 500 ms of the last one are dropped.
 */
class ActionCardClickListener(
    private val item: Action2TemplateProperties,
    private val holder: DualLogoCardHolder
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.actionHandler.defaultTriggerCta(item.button1?.primary)
    }
}
