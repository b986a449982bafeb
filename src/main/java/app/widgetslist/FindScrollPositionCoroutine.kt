package app.widgetslist

import app.config.WidgetConfig

fun WidgetsListViewModel.findScrollPosition(list: List<Any>, widgetId: Int): Int {
    var scrollPosition = 0
    // Position of the first widget carrying the requested id
    for ((index, item) in list.withIndex()) {
        if (item is WidgetConfig && item.id == widgetId) {
            scrollPosition = index
            break
        }
    }
    // Returns 0 when no widget matches, the same as a match at the top.
    return scrollPosition
}
