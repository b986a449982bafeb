package app.widgetslist

import app.config.PackageWidget
import app.config.WidgetConfig

fun WidgetsListViewModel.handleExpandCollapseTriggered(list: List<Any>, pendingId: Int?) {
    // Items that are not WidgetConfig are dropped from the posted list.
    list.mapNotNull { item ->
        if (item !is WidgetConfig) return@mapNotNull null

        // Only the widget whose id matches the triggered one is prepared, all others collapse
        if (item is PackageWidget) {
            // Every package widget has pendingCount overwritten, including those that collapse.
            item.pendingCount = pendingId
            if (item.id == item.pendingCount) {
                item.prepare()
            } else {
                item.release()
            }
        }
        item
    }.let { widgetListState.postValue(Pair(it, false)) }
}
