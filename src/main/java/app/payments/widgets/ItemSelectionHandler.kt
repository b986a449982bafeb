/*
 * Handles a tap on a grid position by building a new list in which only the tapped item can be
 * selected. It records the chosen item and its value in the widget's config, submits the list to
 * the adapter and clears the other widgets.
 */
package app.payments.widgets

import app.common.view.ViewUtils
import app.payment.widget.InputCta

/** Toggles the app at the clicked position and deselects every other app. */
class ItemSelectionHandler(val widget: UpiAppsWidget): (Int) -> Unit {
    override fun invoke(position: Int) {
        val tempList = mutableListOf<Any>()
        // Cleared first, so if the tapped item is toggled off or the position matches no item,
        // nothing remains selected.
        widget.widgetConfig?.data?.selectedValue = null
        widget.widgetConfig?.data?.selectedItem = null
        widget.appsAdapter?.currentList?.forEachIndexed { ind, item ->
            if(item is InputCta)
                if(ind == position) {
                    // A null isSelected counts as unselected: tapping it gives true, while tapping
                    // an item that is already true gives false and leaves the selection empty.
                    val newState = item.isSelected != true
                    if(newState) {
                        widget.widgetConfig?.data?.selectedValue = item.selectionValue
                        widget.widgetConfig?.data?.selectedItem = item
                    }
                    // Only InputCta entries are copied into tempList, so any other item type is
                    // dropped from the submitted list.
                    tempList.add(item.copy(isSelected = newState))
                }
                else tempList.add(item.copy(isSelected = false))
        }
        widget.appsAdapter?.let {
            ViewUtils.submitItems(it, tempList, null)
        }

        widget.viewListener?.clearWidgets()
    }
}
