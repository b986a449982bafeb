/*
 * Selects the tapped saved option, writes the selection back to the config, and triggers that
 * option's CTA.
 */
package app.payments.widgets

import app.payment.widget.ActionDialogInfo.DialogInfo
import app.ui.AppUtils2

internal class SavedOptionIndexClick(private val view: PaymentSavedOptionsWidgetView) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val oldList = view.adapter?.currentList
        val clickedItem = oldList?.get(index)
        // Tapping the already selected DialogInfo does nothing.
        if (clickedItem is DialogInfo && clickedItem.selected) return

        val newList = oldList?.mapIndexed { viewIndex, viewItem ->
            if (viewItem is DialogInfo) viewItem.copyWithSelected(viewIndex == index) else viewItem
        }?.filterIsInstance<DialogInfo>() ?: emptyList()

        view.widgetConfig?.widgetData?.options = newList
        view.viewListener?.onCountUpdated(view.widgetConfig?.id)
        // Indexing newList with the adapter index assumes every adapter item is a DialogInfo.
        view.viewListener?.defaultTriggerCta(newList[index].cta)
        AppUtils2.hideKeyboard(view)
    }
}
