/*
 * Handles a tap on a stock item. It reports the item's widget id and stock id to the holder's
 * GraphWidgetListener, then resubmits the adapter's current list so every item's selection alpha
 * is recomputed.
 */
package ralvitia.adapter

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import com.raltanex.common.indwidget.ralvitia.model.StockData

class StockClickListener(
    private val stockData: StockData,
    private val holder: StockViewHolder
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(view: View) {
        // Nothing happens when widgetId is null, and a null stockID is sent as "". There is no
        // resubmit when the holder has no bindingAdapter.
        stockData.widgetId?.toInt()?.let { wid ->
            holder.stockListener?.onIndexSelected(wid, stockData.stockID ?: "")

            // Resubmit the current list so every item rebinds with the new selection
            @Suppress("UNCHECKED_CAST")
            val listAdapter = holder.bindingAdapter as ListAdapter<Any?, *>?
            listAdapter?.let {
                ViewUtils.submitList(it, it.currentList, null)
            }
        }
    }
}
