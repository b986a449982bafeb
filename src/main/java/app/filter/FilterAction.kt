/*
 * Sealed filter actions: a new item list, one item at a position, or a selection map to apply.
 */
package app.filter

sealed class FilterAction {
    data class ChangeList(val list: List<FilterItem>) : FilterAction()
    data class ChangeItem(val position: Int, val item: FilterItem) : FilterAction()

    data class ApplyFilter(val map:HashMap<String, List<Any>>):FilterAction()
}
