package app.ui.distribution

import android.view.View

import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.ExploreGraphTimeLineData

class TimelineClickListener(
    private val holder: OverallFundAdapter.PerformanceGraphHolder,
    private val timeline: ExploreGraphTimeLineData,
) : DebouncedClickListener(500L) {
    /**
     * Taps within 500 ms are dropped. The holder gets this timeline's own start and end dates (empty
     * when missing).
     */
    override fun onDebouncedClick(v: View) {
        holder.timePeriodClicked(timeline.startDate.orEmpty(), timeline.endDate.orEmpty())
    }
}
