/*
 * Handles taps on a nudge card, with clicks debounced by 500 ms. Each tap passes the card's
 * primary and secondary CTAs to the widget's view listener; a card without a cta passes null for
 * both.
 */
package app.investments

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.home.NudgeCardData

internal class NudgeCardClickListener(
    private val widget: InvestmentsGridWidget2,
    private val nudgeCardData: NudgeCardData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        widget.viewListener?.let {
            it.defaultTriggerCta(
                nudgeCardData.cta?.primary,
                secondaryCta = nudgeCardData.cta?.secondary
            )
        }
    }
}
