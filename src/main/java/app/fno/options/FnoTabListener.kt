/*
 * Reacts to a tab selection by updating the options of the widget's currently selected filter.
 * Each option whose rank equals the tab's Int tag is marked selected, and all others are marked
 * unselected. The filter map is copied, the selected filter is replaced with one holding the new
 * option list, and the result is stored on the widget. The widget is then asked to re-render
 * through onTabDataUpdated.
 */
package app.fno.options

import com.google.android.material.tabs.TabLayout
import com.raltanex.common.indwidget.fnowidget.FnoCollectionWidgetView

/**
 * Tab listener for FNO collection widget
 */
class FnoTabListener(private val widget: FnoCollectionWidgetView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val rank = tab?.tag as? Int
        // A tag of -1, a missing tag or a tag that is not an Int means there is no rank, so
        // nothing changes.
        if (rank != -1 && rank != null) {
            // Example: tag 2 over options ranked 1, 2, 3 gives isSelected false, true, false. The
            // list is null when there is no widget data, no filters or no entry for the selected
            // key.
            val list = widget.widgetData?.let { widgetData ->
                widgetData.filters?.get(widgetData.selected)?.options?.map {
                    it.copy(isSelected = (it.rank == rank))
                }
            }
            widget.widgetData?.let { widgetData ->
                widgetData.filters?.toMutableMap()?.apply {
                    val tabData = this[widget.widgetData?.selected ?: ""]
                    // If the selected filter has no entry in the map, nothing is written back and
                    // no re-render happens.
                    tabData?.let {
                        this[widget.widgetData?.selected ?: ""] = it.copy(options = list)
                        // The filter map copy is changed, then set back on the widget so
                        // onTabDataUpdated renders the new options.
                        widget.widgetData = widgetData.copy(filters = this)
                        widget.onTabDataUpdated(widget.widgetData)
                        System.out.println("logcn FnoCollectionWidgetView ${widget.widgetData?.selected} ${list?.getOrNull(0)?.rank} ${list?.getOrNull(1)?.rank} ")
                    }
                }
            }
        }
    }

    /**
     * Unselecting and reselecting a tab need no handling, because only a new selection changes
     * which option is selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
