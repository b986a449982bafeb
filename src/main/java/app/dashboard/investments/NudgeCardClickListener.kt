/*
 * Debounced click handler for the nudge card that forwards the card's primary and secondary CTAs
 * to the widget's listener.
 */
package app.dashboard.investments

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.home.NudgeCardData

class NudgeCardClickListener(private val view: InvestmentWidgetView, private val nudgeCardData: NudgeCardData) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // Does nothing while viewListener is unset, and either CTA may be passed as null.
        view.viewListener?.defaultTriggerCta(nudgeCardData.cta?.primary, secondaryCta = nudgeCardData.cta?.secondary)
    }
}
