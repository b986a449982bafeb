/*
 * On click, sends the title7 CTA from the card's last bound config to its view listener; with no
 * listener set, nothing is called.
 */
package app.cta.widget

import android.view.View
import app.common.view.DebouncedClickListener

class WidgetCtaClickListener(private val cardView: FooterWidgetCardView) : DebouncedClickListener(0) {
    override fun onDebouncedClick(view: View) {
        val config = cardView.widgetConfig
        cardView.viewListener?.triggerCta(
            cta = config?.widgetProperties?.title7,
        )
    }
}
