/*
 * Drives the trending-stocks carousel from scroll events. Reaching the end schedules a list
 * rotation. Each return to idle restarts the auto-scroll timer and, when isVersionTwo is false,
 * refreshes the UI with the item from itemDataOf.
 */
package app.insights.widget

import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.ralvitia.insightsWidget.InsightsWidgetView

class InsightsWidgetScrollListener(
    private val widgetView: InsightsWidgetView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Once rvTrendingStocks cannot scroll further toward the end, the list rotation is posted
        // to run after this scroll pass.
        if (!widgetView.binding.rvTrendingStocks.canScrollHorizontally(1)) {
            recyclerView.post { InsightsWidgetView.rotateStocksList(widgetView) }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Cancelling before start restarts the countdown from full time instead of leaving the
            // old run going.
            widgetView.autoScrollTimer?.cancel()
            widgetView.autoScrollTimer?.start()
            if (!widgetView.isVersionTwo) {
                InsightsWidgetView.setUiForStock(widgetView, InsightsWidgetView.itemDataOf(widgetView))
            }
        }
    }

}
