package app.ui.distribution

import android.view.View

import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.ExploreGraphTimeLineData

class TimelineClickListener(
    private val holder: PerformanceGraphHolder,
    private val timeline: ExploreGraphTimeLineData,
) : DebouncedClickListener(500L) {
    /**
     * Taps within 500 ms are dropped. The holder gets this timeline's own start and end dates.
     */
    override fun onDebouncedClick(v: View) {
        holder.timePeriodClicked(timeline.startDate, timeline.endDate)
    }
}
