/*
 * Merges updated widget configs into the current list by id. Matches are swapped in place, keeping
 * order, and updates with no match are appended at the end.
 */
package app.widgetslist

import app.config.WidgetConfig

/** Replaces widgets by id with their updated versions and appends updated widgets that were not in the list. */
fun widgetDataMergeCoroutine(
    updatedWidgets: List<WidgetConfig>,
    currentWidgets: List<Any>,
    viewModel: WidgetsListViewModel,
) {
    // For duplicate ids the last update wins.
    val updatedWidgetsMap =
        hashMapOf<Int, WidgetConfig>().also { map ->
            updatedWidgets.forEach { updatedWidget ->
                map.put(updatedWidget.id, updatedWidget)
            }
        }
    val updatedList =
        currentWidgets.mapNotNull {
            if (it is WidgetConfig &&
                updatedWidgetsMap.containsKey(it.id)
            ) {
                // Removing the used entry leaves only unmatched updates to append, and a later
                // widget with the same id stays unchanged.
                updatedWidgetsMap[it.id].also { newValue ->
                    newValue?.let { updatedWidgetsMap.remove(newValue.id) }
                }
            } else {
                it
            }
        }
    val newList =
        updatedList
            .toMutableList()
            .apply { addAll(updatedWidgetsMap.values) }
    viewModel.listState.value = newList
}
