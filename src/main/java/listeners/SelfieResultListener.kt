package listeners

import portfolio.filter.ui.FilterItem

/** Told the click event of each form item the widget payload is collected from. */
fun interface SelfieResultListener {
    fun onClickEvent(eventName: String?, properties: Map<String, Any>?)

    /**
     * Told, in a filter list, that the filter [item] at [position] was checked or unchecked. Lists
     * that hold no filters ignore it.
     */
    fun onFilterChanged(position: Int, isChecked: Boolean, item: FilterItem) {}
}
