/*
 * Handles a tap on a whole stock card: when the item, its cta and that cta's primary all exist,
 * the primary goes to the holder's MastHeadListener; otherwise the tap is ignored.
 */
package portfolio.explore

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.UsStockDataList

class UsStockCtaClickListener(
    val stockData: UsStockDataList?,
    val holder: MyStockViewHolder,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        stockData?.cta?.let {
            it.primary?.let { adata ->
                holder.listener?.onCtaClicked(adata)
            }

        }
    }
}
