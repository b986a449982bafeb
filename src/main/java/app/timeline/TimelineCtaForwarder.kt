/*
 * Adapts ButtonCtaListener to an IndTimelineView by passing each CTA click to that view's
 * listener, and does nothing when that listener is null.
 */
package app.timeline

import com.raltanex.common.customview.indTimelineView.IndTimelineView
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData

internal class TimelineCtaForwarder(val view: IndTimelineView) : ButtonCtaListener {
    override fun onCtaClick(data: ButtonCtaData) {
        view.listener?.onCtaClick(data)
    }
}
