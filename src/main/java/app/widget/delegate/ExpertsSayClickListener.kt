/*
 * Turns a debounced tap into the item's right-icon CTA through the holder's widget callback, and
 * does nothing when the holder has no callback.
 */
package app.widget.delegate

import android.view.View
import app.common.view.DebouncedClickListener
import app.widget2.CVLStockContentRenneNorItemData

class ExpertsSayClickListener(
    private val viewHolder: ExpertsSayViewHolder,
    private val item: CVLStockContentRenneNorItemData,
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        viewHolder.callback?.defaultTriggerCta(item.rightIcCta)
    }
}
