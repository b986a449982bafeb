package app.miniapp.widgets

import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.model.Cta

interface GraphWidgetListener {
    /**
     * Unlike the other members, these two return values, so a view asks the host for state instead
     * of reporting an event.
     */
    fun isGraphExpanded(): Boolean
    fun getCurrentStockClicked(): String
    /**
     * Handles the callbacks that stock detail widget views send to their host: state queries plus
     * reports of taps, retries, index choices, graph actions and timeline picks.
     */
    fun onRetryClicked()
    fun onIndexSelected(index: Int, indexName: String)
    fun onExploreItemClicked(config: MiniAppDetailExploreListWidgetConfig, position: Int)
    fun onSecondaryCtaClicked(cta: Cta)
    fun onCtaClicked(cta: Cta)
    fun onGraphActionClicked(config: MiniAppDetailGraphWidgetConfig, type: String, value:String, chipTitle: String)
    fun onTimelineClicked(timeline: TimelineData, config: MiniAppDetailGraphWidgetConfig, stock: String)
}
