/*
 * Debounced click listener for a CompanyOwnedViewHolder row that sends the item's rightIcCta to
 * the holder's itemListener; when no listener is set, the click does nothing.
 */
package app.widget.delegate

import android.view.View
import app.widget2.CVLStockContentCompanyOwnedItemData
import app.common.view.DebouncedClickListener

class WidgetClickListener(private val host: CompanyOwnedViewHolder, private val item: CVLStockContentCompanyOwnedItemData): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val itemListener = host.itemListener
        if (itemListener != null) {
            itemListener.triggerCta(cta = item.rightIcCta)
        }
    }
}
